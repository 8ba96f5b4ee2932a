/*
 * Runs an applet class outside a browser: start() builds one host per applet, which is both the
 * applet's stub and its context, turns name=value arguments into parameters, and shows the applet
 * in a frame that ends the program when closed. The applet gets its stub before init(), since its
 * parameters, bases and context all come from this host. Of the context's services, only images,
 * status and the one-applet enumeration do anything; the others answer null, nothing or empty.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Hosts an applet as a browser would, and no more: makes the applet, gives it this stub and
 * context, puts it in a frame, then calls init() and start().
 *
 * Usage: AppletHost <applet class> <code base URL> [name=value ...]
 */
public class AppletHost implements AppletStub, AppletContext
{
    /**
     * Given to the applet as both its document base and its code base.
     */
    private final URL base;
    private final Map<String, String> parameters = new HashMap<String, String>();
    private final Frame frame = new Frame();
    private Applet applet;

    private AppletHost(URL base, String[] parameters)
    {
        this.base = base;
        for (String parameter : parameters)
        {
            // Splits at the first '=', so "a=b=c" gives key "a" and value "b=c". An argument with
            // no '=' makes indexOf return -1 and substring throw. A repeated name keeps its last
            // value.
            int equals = parameter.indexOf('=');
            this.parameters.put(parameter.substring(0, equals), parameter.substring(equals + 1));
        }
    }

    public static void main(String[] args) throws Exception
    {
        // Needs at least two arguments, the class and the URL; the rest are copied as parameters,
        // so five arguments leave three.
        String[] parameters = new String[args.length - 2];
        System.arraycopy(args, 2, parameters, 0, parameters.length);
        start(args[0], new URL(args[1]), parameters);
    }

    /** Makes the applet of that class and starts it in a frame. */
    public static Applet start(String className, URL base, String... parameters) throws Exception
    {
        AppletHost host = new AppletHost(base, parameters);
        // The class must have a public no-argument constructor.
        host.applet = (Applet) Class.forName(className).getConstructor().newInstance();
        // Set before init() so that the applet can read its parameters and bases there.
        host.applet.setStub(host);
        host.frame.setTitle(className);
        host.frame.add(host.applet);
        host.frame.setSize(800, 600);
        host.frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)
            {
                System.exit(0);
            }
        });
        host.frame.setVisible(true);
        // init() and start() run after the frame is shown; validate() then lays out whatever the
        // applet added during them.
        host.applet.init();
        host.applet.start();
        host.frame.validate();
        return host.applet;
    }

    public boolean isActive()
    {
        return true;
    }

    public URL getDocumentBase()
    {
        return base;
    }

    public URL getCodeBase()
    {
        return base;
    }

    public String getParameter(String name)
    {
        return parameters.get(name);
    }

    public AppletContext getAppletContext()
    {
        return this;
    }

    public void appletResize(int width, int height)
    {
        // Resizes the whole frame, borders included, not just the applet.
        frame.setSize(width, height);
    }

    public AudioClip getAudioClip(URL url)
    {
        return null;
    }

    public Image getImage(URL url)
    {
        return Toolkit.getDefaultToolkit().getImage(url);
    }

    public Applet getApplet(String name)
    {
        return null;
    }

    public Enumeration<Applet> getApplets()
    {
        return Collections.enumeration(Collections.singletonList(applet));
    }

    public void showDocument(URL url)
    {
    }

    public void showDocument(URL url, String target)
    {
    }

    public void showStatus(String status)
    {
        System.out.println(status);
    }

    public void setStream(String key, InputStream stream)
    {
    }

    public InputStream getStream(String key)
    {
        return null;
    }

    public Iterator<String> getStreamKeys()
    {
        return Collections.emptyIterator();
    }
}
