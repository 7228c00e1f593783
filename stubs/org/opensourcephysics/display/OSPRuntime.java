// Stand-in for the simulation library's OSPRuntime, written from its callers.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  // Which optional tools may load; this program has none of them, so the flags are only kept.
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;

  /**
   * Installs a Swing look and feel, given by its class name or by the short name of one installed
   * here, in any case: "Metal", "Nimbus", "CDE/Motif", "GTK+" (UIManager.getInstalledLookAndFeels()).
   * Then frames and dialogs are decorated by the look and feel, or not. A name that gives no look
   * and feel is reported and changes nothing.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception ex) {
      System.err.println("Look and feel not installed: "+name+" ("+ex+")");
      return;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
  }

  /** Plain: no launcher starts this program. */
  public static boolean isLauncherMode() { return false; }
}
