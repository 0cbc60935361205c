/*
 * Builds a GET URL from a code base's host, a server path, a key and a parameter, then reads the
 * response as a list of text lines. The two-argument constructor stores the code base and derives
 * the host from it; setCgiKey and setCgiParam (or setURLQuery) supply the trailing parts.
 * PostForm() rebuilds the URL from these parts before each read, so a URL set with setURL is
 * replaced. Errors are printed rather than thrown, so callers get an empty or partial list instead
 * of an exception.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class cgiClient
{

  private URL mUrl;
  private String mserverPath;
  private BufferedReader from_server;
  private PrintWriter    to_server;
  /**
   * Starts as an empty string, so an unset key or parameter adds nothing to the joined URL.
   */
  private String msPLSQLParams = "";
  private String msPLSQLFunction = "";
  private StringTokenizer lstTokenizer;
  private int port;
  private String host;
  /**
   * Static and set to true, so every instance prints its URL and response traces.
   */
  private static boolean DEBUG = true;


  public cgiClient()
  {

  }
  
  public cgiClient(URL codeBase, String serverPath) 
  {
    mUrl = codeBase;
    mserverPath = serverPath;
    setHost();
    if (DEBUG) System.err.println("cgiClient codebase=" + mUrl + "  server path=" + mserverPath);
  }

  protected String getCodeBase()
  {
    return mUrl.toString();
  }

  protected String getHost()
  {
    return host ;
  }

  protected String getServerPath()
  {
    return mserverPath;
  }

  public void setURL( URL codeBase)
  {
    mUrl = codeBase;
  }
  
  public void setAsp( String serverPath)
  {
    mserverPath = serverPath;
  }

  private void setHost()
  {
    String tmp = getCodeBase() ;
    System.err.println("codebase =" + tmp);
    host = "";
    if ( tmp.startsWith("http://") || tmp.startsWith("https://") )
    {
     // Searching from past the "//" after the scheme skips it. The host keeps its trailing slash.
     host = tmp.substring( 0, tmp.indexOf("/", tmp.indexOf("//") + 2) + 1);
     if (DEBUG )System.out.println("host 1=" + host);
    }
    else
    {
      // Without a scheme the text up to and including the first slash is kept; if there is no
      // slash, indexOf gives -1, so the host is empty.
      host = tmp.substring( 0, tmp.indexOf("/", 0 ) + 1 );
      if (DEBUG )System.out.println("host 2=" + host);
    }
  }

  public void setURLQuery( String plsqlFunction, String plsqlParams)
  {
    msPLSQLFunction = plsqlFunction;
    msPLSQLParams = plsqlParams;
  }

  public void setCgiKey( String plsqlFunction )
  {
    msPLSQLFunction = plsqlFunction;
  }

  public void setCgiParam( String param )
  {
    msPLSQLParams = param;
  }

  /**
   * Parts join in this order, so key "?id=" with param "52024" ends in "?id=52024". If the URL is
   * malformed, mUrl is cleared, so PostForm asks no other URL and returns no lines.
   */
  public void createURL()
  {
    try
    {
       String tmpstr = getHost() + mserverPath + msPLSQLFunction + msPLSQLParams;
       System.out.println("url = " + tmpstr );
       mUrl = new URL(tmpstr);
      if (DEBUG )System.err.println("cgiClient createURL url=" + tmpstr);
    }
    catch (Exception ex)
    {
      System.out.println("Exception: " + ex);
      mUrl = null;
    }
  }

  public void createURL( String query )
  {
    try
    {
       mUrl = new URL(query);
      if (DEBUG )System.err.println("cgiClient createURL url=" + query);
    }
    catch (Exception ex)
    {
      System.out.println("Exception: " + ex);
      mUrl = null;
    }
  }


  /**
   * If mUrl is null, openConnection throws a NullPointerException, which is caught, and an empty
   * list is returned.
   */
  public ArrayList PostForm()
  {
    ArrayList res = new ArrayList();
    this.createURL();
    try
    {
      URLConnection urlConn = mUrl.openConnection();
  
      from_server = new BufferedReader( new InputStreamReader( urlConn.getInputStream()));
      String info;
      while( (info = from_server.readLine()) != null)
      {
         res.add(info);
      }
     if (DEBUG )System.err.println("cgiClient PostForm: readline =" + res);
      from_server.close();
   }
     catch (Exception ex)
     {
      System.out.println( "exception = " + ex);
     }
    // ArrayList.indexOf uses equals, so only a line that is exactly "Request Failed" is reported;
    // the list is returned whether or not it is found.
    if (res.indexOf("Request Failed") >= 0)
    {
     System.err.println("Call to database failed");
     return res;
    }
    return res;
  }

  /**
   * The query is used as the whole URL, ignoring the host, server path, key and parameter.
   */
  public ArrayList PostForm(String query)
  {
    ArrayList res = new ArrayList();
    this.createURL(query);
    try
    {
      URLConnection urlConn = mUrl.openConnection();
  
      from_server = new BufferedReader( new InputStreamReader( urlConn.getInputStream()));
      String info;
      while( (info = from_server.readLine()) != null)
      {
         res.add(info);
      }
      from_server.close();
   }
     catch (Exception ex)
     {
      System.out.println( "exception = " + ex);
     }
    if (res.indexOf("Request Failed") >= 0)
    {
     System.err.println("Call to database failed");
     return res;
    }
    return res;
  }
}
