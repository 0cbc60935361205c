// Stand-in for the applet host (a browser or appletviewer, gone from the JDK). It gives gtApplet
// an AppletStub whose code base and document base are the URL given, calls init() and start(),
// and shows the applet in a window; it does the host's part and no more.
// Run after the build, with the GetData stand-in started:
//   java -cp target/classes stubs/appletHost.java [http://localhost:8080/plantsp/]
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

import javax.swing.JFrame;

public class appletHost implements AppletStub {
  private URL base_;

  public appletHost(URL base) {
    base_ = base;
  }

  public boolean isActive() {
    return true;
  }

  public URL getDocumentBase() {
    return base_;
  }

  public URL getCodeBase() {
    return base_;
  }

  public String getParameter(String name) {
    return null;
  }

  public AppletContext getAppletContext() {
    return null;
  }

  public void appletResize(int width, int height) {
  }

  public static void main(String[] args) throws Exception {
    URL base = new URL((args.length > 0) ? args[0] : "http://localhost:8080/plantsp/");
    gtApplet applet = new gtApplet();
    applet.setStub(new appletHost(base));
    applet.init();
    applet.start();
    JFrame frame = new JFrame("gtApplet");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.getContentPane().add(applet);
    frame.setSize(1000, 450);
    frame.setVisible(true);
  }
}
