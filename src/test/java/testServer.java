import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Test helper: a local stand-in for plantsp/servlet/GetData on a free port. Id 52024 gets RECORD,
 * a 60 base DNA with the exons [30,44] and [3,11]; any other id gets "Request Failed".
 */
class testServer {
  static final String DNA = "CCCATGAAATTTGGGCATCATCATCATCATTAAGCTGCTGCTGCTCCCCCTGGTGGTGGA";
  static final String RECORD = "DNA=" + DNA + "\nProtein=MKFKLLL\ntype=exon\n"
    + "begin=30\nend=44\nbegin=3\nend=11\n";
  static String lastQuery_;
  private static HttpServer server_;

  // the code base of an applet on the server, as a host gives it to gtApplet
  static synchronized String codeBase() throws Exception {
    if (server_ == null) {
      server_ = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      server_.createContext("/plantsp/servlet/GetData", exchange -> {
        lastQuery_ = exchange.getRequestURI().getQuery();
        byte[] body = ("id=52024".equals(lastQuery_) ? RECORD : "Request Failed\n").getBytes();
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
      });
      server_.start();
    }
    return "http://localhost:" + server_.getAddress().getPort() + "/plantsp/applet/";
  }
}
