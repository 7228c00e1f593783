// Stand-in for a browser's applet host, which no registry here serves: it shows an applet in a
// frame, as a web page would, for trying the program's applet.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Usage: AppletHost APPLET_CLASS [WIDTH HEIGHT]. The applet's code base and document base are the
 * current directory. The host calls init() and start(), and stop() and destroy() when its frame
 * closes.
 */
public class AppletHost implements AppletStub {
  private final URL base;

  public AppletHost(URL base) { this.base = base; }

  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    Dimension size = args.length>2 ? new Dimension(Integer.parseInt(args[1]), Integer.parseInt(args[2]))
                                   : new Dimension(550, 723);
    show(applet, new File(".").toURI().toURL(), size);
  }

  /** Puts the applet in a new frame, starts it and shows the frame. */
  public static JFrame show(Applet applet, URL base, Dimension size) throws Exception {
    JFrame[] frame = new JFrame[1];
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new JFrame(applet.getClass().getSimpleName());
      frame[0].setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      frame[0].addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent event) {
          applet.stop();
          applet.destroy();
        }
      });
      applet.setStub(new AppletHost(base));
      applet.setPreferredSize(size);
      frame[0].add(applet);
    });
    applet.init();
    applet.start();
    SwingUtilities.invokeAndWait(() -> {
      frame[0].pack();
      frame[0].setVisible(true);
    });
    return frame[0];
  }

  @Override public boolean isActive() { return true; }
  @Override public URL getDocumentBase() { return base; }
  @Override public URL getCodeBase() { return base; }
  @Override public String getParameter(String name) { return null; }
  /** Plain: a page's context is not stood in for; this program asks nothing of it. */
  @Override public AppletContext getAppletContext() { return null; }
  @Override public void appletResize(int width, int height) {}
}
