/*
 * Static helper that fetches url?id=query and returns the response lines.
 */
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class runCgi
{
  private static ArrayList al_ = new ArrayList();
  private static final runCgi runcgi = new runCgi();

  private runCgi()
  {
  }

  public static ArrayList Read(String url, String query)
  {
    // The list is one static object shared by all calls, so each call clears it and refills it,
    // and a list returned earlier changes with the next call.
    al_.clear();

    StringBuffer sb = new StringBuffer(url);
    sb.append("?");
    sb.append("id=");
    sb.append(query);
    try
    {
      InputStream obj = new URL( sb.toString() ).openStream();

      String newLine = "";

      DataInputStream di = new DataInputStream(new BufferedInputStream(obj));

      while( (newLine = di.readLine()) != null )
        al_.add(newLine);

      di.close();
    }catch (Exception ex )
    {
      // On failure the lines read before the error stay in the list and are returned.
      System.err.println("Read Error: exception:" + ex);
    }
     return al_;
  }
}
