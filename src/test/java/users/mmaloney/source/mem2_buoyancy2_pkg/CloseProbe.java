package users.mmaloney.source.mem2_buoyancy2_pkg;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowEvent;

/** Run in its own JVM by WaysInTest: starts the program, then closes its window as a user does. */
public class CloseProbe {
  public static void main(String[] args) throws Exception {
    mem2_buoyancy2.main(args);
    for (Frame frame : Frame.getFrames())
      if (frame.isShowing() && "Block In Water".equals(frame.getTitle())) {
        Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println(frame.isDisplayable() ? "open" : "disposed")));
        EventQueue.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      }
    Thread.sleep(20000);
    System.exit(3);
  }
}
