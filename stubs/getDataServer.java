// Stand-in for the data servlet plantsp/servlet/GetData, which is not to be had here. A small
// HTTP server on this machine: GET /plantsp/servlet/GetData?id=N answers with the lines of the
// data file stubs/N.txt, and with the line "Request Failed" when there is no file for that id.
// Run from the project's root with the JDK alone: java stubs/getDataServer.java [port]
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class getDataServer {
  public static void main(String[] args) throws Exception {
    int port = (args.length > 0) ? Integer.parseInt(args[0]) : 8080;
    HttpServer server = HttpServer.create(
      new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/plantsp/servlet/GetData", exchange -> {
      String query = exchange.getRequestURI().getQuery();
      String id = (query != null && query.startsWith("id=")) ? query.substring(3) : "";
      Path file = Paths.get("stubs", id + ".txt");
      // ids are numbers, so no other file can be named
      byte[] body = (id.matches("[0-9]+") && Files.isRegularFile(file))
        ? Files.readAllBytes(file) : "Request Failed\n".getBytes();
      exchange.getResponseHeaders().set("Content-Type", "text/plain");
      exchange.sendResponseHeaders(200, body.length);
      OutputStream out = exchange.getResponseBody();
      out.write(body);
      out.close();
    });
    server.start();
    System.out.println("GetData stand-in at http://localhost:" + port + "/plantsp/servlet/GetData");
  }
}
