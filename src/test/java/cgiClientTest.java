/*
 * Runs cgiClient and runCgi against the local testServer, checking the query sent, the lines given
 * back, the failure line and an empty list when no server answers.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class cgiClientTest {

  private static cgiClient client(String codeBase, String param) throws Exception {
    // The servlet path is resolved against the code base, so only its scheme, host and port reach
    // the request.
    cgiClient cc = new cgiClient(new URL(codeBase), "plantsp/servlet/GetData");
    cc.setCgiKey("?id=");
    cc.setCgiParam(param);
    return cc;
  }

  @Test
  public void postFormAsksTheHostOfTheCodeBaseAndReturnsTheLines() throws Exception {
    ArrayList lines = client(testServer.codeBase(), "52024").PostForm();
    // The key "?id=" and the parameter 52024 reach the server as the query id=52024.
    assertEquals("id=52024", testServer.lastQuery_);
    assertEquals(Arrays.asList(testServer.RECORD.split("\n")), lines);
  }

  @Test
  public void aSecureCodeBaseKeepsItsHost() throws Exception {
    cgiClient cc = client("https://localhost:1/plantsp/applet/", "52024");
    cc.createURL();
    assertEquals("https://localhost:1/plantsp/servlet/GetData?id=52024", cc.getCodeBase());
  }

  @Test
  public void postFormReturnsTheFailedLine() throws Exception {
    assertEquals(Arrays.asList("Request Failed"), client(testServer.codeBase(), "1").PostForm());
  }

  @Test
  public void postFormReturnsNoLinesWhenNothingAnswers() throws Exception {
    // Binding port 0 picks a free port; once it is closed, nothing listens there and the
    // connection is refused.
    ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    int port = closed.getLocalPort();
    closed.close();
    assertTrue(client("http://localhost:" + port + "/plantsp/", "52024").PostForm().isEmpty());
  }

  @Test
  public void runCgiReadRefillsOneSharedList() throws Exception {
    String url = new URL(new URL(testServer.codeBase()), "/plantsp/servlet/GetData").toString();
    ArrayList first = runCgi.Read(url, "52024");
    assertEquals(Arrays.asList(testServer.RECORD.split("\n")), first);
    ArrayList second = runCgi.Read(url, "1");
    // Read fills and returns one shared list, so the list from the first call now holds the second
    // call's lines.
    assertSame(first, second);
    assertEquals(Arrays.asList("Request Failed"), second);
  }
}
