/*
 * A small loader applet that shows a label and an optional image while a background thread creates
 * the spreadsheet applet named by largeAppletName. start reads the page parameters, shows the
 * waiting display and starts the thread. run creates the applet by reflection, makes this applet
 * its stub, adds it, keeps its JBook, and then hides grid lines, headings and the edit bar.
 * runflag is shared by start and the loader thread through synchronized methods, and it is cleared
 * once loading succeeds.
 */
import com.f1j.swing.JBook;
import com.f1j.swing.JBookApplet;
import com.f1j.util.F1Exception;

import java.applet.Applet;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.image.ImageObserver;
import java.net.URL;

public class sinoprofExcelApplet extends Applet implements Runnable, AppletStub, ImageObserver
{
    private String waitingInfo = "正在装载数据,请稍侯...\n（Acme Reports Co.）";
    private String largeAppletName =  null;
    private Label label = null;
    public  Thread thread1 = null;
    private JBook book = null;
    private Image img = null;
    private String imgPath = null;
    private int  xpoint = 0;
    private int  ypoint = 0;
    /**
     * Read and cleared only through the synchronized getrunflag and stopthread, because start and
     * the loader thread both use it.
     */
    boolean  runflag = false;

    public sinoprofExcelApplet ()
    {
       largeAppletName="com.f1j.swing.JBookApplet";
       imgPath ="";
       // These are the default image positions, used when IMG_X_POSITION or IMG_Y_POSITION is
       // missing.
       xpoint = 300;
       ypoint = 100;
       runflag = true;
    }

    public JBook getJBook(){
     return book;
    }

    public void init ()
    {
    }

   /**
    * Reads the loading parameters and shows the waiting label and image.
    */
    public void getParameter ()
    {
       String text = getParameter("LOAD_TEXT");
       String sx="";
       String sy="";
       String imgName = "";
       String parameterName = "";
       setBackground(Color.white);

      try
	    {
		    parameterName = "IMG_X_POSITION";
        sx = getParameter(parameterName);
        parameterName = "IMG_Y_POSITION";
       sy = getParameter(parameterName);
		    parameterName = "IMG_NAME";
       imgName = getParameter(parameterName);

       // A non-numeric value throws here and skips the rest of the block.
       if (sx!=null)
        xpoint = Integer.valueOf(sx).intValue();

        if (sy!=null)
         ypoint = Integer.valueOf(sy).intValue();
      }
      catch(Exception e)
      {
       System.out.print("x="+sx+" y="+sy+" "+e.toString());
      }
        if (imgName==null)
         imgName = "/tools/report/images/waiting.gif";
        if (text==null)
         text = waitingInfo;
        label = new Label(text);
        label.setBackground(Color.white);
        add(label);

        imgPath = imgName;
        URL url = getDocumentBase();
        img = getImage(url,imgPath);
    }

    public void start()
    {
       // Once the book is loaded, a later start keeps it as it is.
       if (!getrunflag())
          return;
       getParameter();
       invalidate();
       // Every start() call until the book has loaded creates a new loader thread.
       thread1=new Thread(this,"FirstThread");
       thread1.start();
    }
    public void run()
    {
        while(getrunflag())
           {
              try
               {
                  // The class is loaded by name at run time. If it is not a JBookApplet or cannot
                  // be created, the cast or newInstance throws, and the catch shows the error in
                  // the label.
                  Class cls = Class.forName(largeAppletName);
                  Applet applet = (Applet)cls.newInstance();
                  JBookApplet jApplet = (JBookApplet)applet;
                  // With this applet as its stub, the child's getParameter, getCodeBase and resize
                  // calls come here, so it reads this page's parameters.
                  applet.setStub(this);
                  setLayout(new GridLayout(1, 0));
                  applet.init();
                  applet.start();
                  // Added once init and start have passed, so a failed try leaves no instance here.
                  add(applet);
                  book = jApplet.getJBook();
                 remove(label);
                 label = null;
                 img = null;
                 // Clearing runflag ends the loop after this pass. setEditBar runs after book is
                 // set, since it does nothing but print while book is null.
                 stopthread();
                 setEditBar();
               }
               catch (Exception ex)
               {
                  if (label==null)
                    add(label = new Label());
                  label.setText("Applet error:" + ex.toString());
               }
              validate();
              // On failure runflag stays true, so after this pause and destroy the loop tries the
              // load again.
              try
              {
                 thread1.interrupt();
                 thread1.sleep(100);
              }
              catch(Exception e)
              {
               System.out.print("s:" + e.toString());
              }
              destroy();
           }
     }

    /**
    * The size of the applet window is changed.
    * @param width   display width in pixels
    * @param height  display height in pixels
    */
    public void appletResize (int width, int height)
    {
        // Called through the stub when the child applet resizes itself, so the request resizes
        // this container.
        resize(width, height);
    }


    // Selects every sheet and hides grid lines, headings and the edit bar
    public void setEditBar ()
    {
        try
        {
          if (book == null)
               System.out.print("SetEditBar ERROR: book is null");
            else
           {
             // Goes from the last sheet down to sheet 0, so sheet 0 is left current. For example,
             // with three sheets it selects sheets 2, 1 and 0 in that order.
             for (int i = book.getNumSheets() - 1; i >= 0; i--)
             {
              book.setSheet(i);
              book.setSheetSelected(i, true);
            }
             book.setShowGridLines(false);
             book.setShowRowHeading(false);
             book.setShowColHeading(false);
             book.setShowEditBar(false);
           }
        }
        catch ( F1Exception ex )
        {
         System.out.print("SetEditBar Error:"+ex.toString());
        }
     }

    /**
     * The same sheet sweep as setEditBar(), with b choosing whether grid lines, headings and the
     * edit bar are shown.
     */
    public void setEditBar (boolean b)
    {
     try
     {
       if (book == null)
          System.out.print("SetEditBar ERROR: book is null");
       else
      {
        for (int i = book.getNumSheets() - 1; i >= 0; i--)
         {
           System.out.print("SetEditBar cursheet="+String.valueOf(i));
           book.setSheet(i);
           book.setSheetSelected(i, true);
         }
         book.setShowGridLines(b);
         book.setShowRowHeading(b);
         book.setShowColHeading(b);
         book.setShowEditBar(b);
      }
     }
     catch ( F1Exception ex )
     {
        System.out.print("SetEditBar Error:"+ex.toString());
     }
    }


    public void paint(Graphics g)
    {
      // img is cleared after a successful load, so the waiting image is no longer painted after
      // that.
      if (img!=null)
        g.drawImage(img,xpoint,ypoint,this);
    }
    public synchronized boolean getrunflag()
     {
        return runflag;
     }
    public synchronized void stopthread()
     {
       runflag = false;
     }
}
