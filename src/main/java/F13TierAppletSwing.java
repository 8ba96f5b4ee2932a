/*
 * Shows a spreadsheet view whose workbook comes from /servlet/toexcel on the applet's host, with a
 * combo box and a button above it for picking the region to load. init builds the book, list and
 * button. start loads the list's first entry. Each button press reloads the book with the selected
 * entry as the region parameter, encoded as gb2312. Both loads hold the book's lock, read the URL,
 * hide the edit bar and headings, and print any Exception instead of passing it on.
 */
import com.f1j.ss.ReadParams;
import com.f1j.swing.JBook;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class F13TierAppletSwing extends JApplet implements ActionListener
{
  JBook m_jBook;
  JComboBox regions_list;

  public void init ()
  {
    // construct JBook
    m_jBook = new JBook();
    m_jBook.setShowEditBar(false);
    m_jBook.setShowRowHeading(false);
    m_jBook.setShowColHeading(false);
    getContentPane().add(m_jBook);
	JButton button = new JButton("展开层次");
  	button.addActionListener(this);
	
	Vector vector = new Vector();
	vector.addElement("全部");
	vector.addElement("第一层");
	vector.addElement("第二层");
	vector.addElement("第三层");
	vector.addElement("第四层");
	vector.addElement("tester");
	regions_list = new JComboBox(vector);
	
	JPanel panel = new JPanel();
	panel.add(regions_list);
	panel.add(button);
	getContentPane().add(panel,BorderLayout.NORTH);
	
    // set size for applet container
    setSize(800, 550);
  }

  public void start ()
  {
    m_jBook.getLock();
    // read workbook into JBook
    String pathString = getParameter("workbook");
    System.out.print("path=" + getCodeBase()+pathString);
    try
    {
	  // The path starts with a slash, so it resolves against the root of the code base's host, not
	  // the applet's directory. The region sent is the list's first entry, which a new JComboBox
	  // selects by default, so the first view matches the list.
	  URL url = new URL(getCodeBase(), "/servlet/toexcel?region=" + URLEncoder.encode("全部","gb2312"));
      m_jBook.readURL(url, new ReadParams());
      m_jBook.setShowEditBar(false);
      m_jBook.setShowRowHeading(false);
      m_jBook.setShowColHeading(false);
    }
    catch (Exception ex)
    {
      System.out.println(ex.getMessage());
    }
    // The release comes after the catch, so the lock is given back whether or not the read threw
    // an Exception.
    m_jBook.releaseLock();
  }
  
  public void actionPerformed(ActionEvent event)
  {
	StringBuffer region = new StringBuffer();
	try {
		// If gb2312 is unsupported, the buffer stays empty and the request below is sent with an
		// empty query.
		region.append("region=" + URLEncoder.encode((String)regions_list.getSelectedItem(),"gb2312"));
		System.out.print("region=" + URLEncoder.encode((String)regions_list.getSelectedItem(),"gb2312"));
	}
	catch (UnsupportedEncodingException ex) {
		System.out.print("encode ERROR:" + ex.toString());
	}
	
	// Under the book's lock, as in start, so a reload waits for a read that start is making.
	m_jBook.getLock();
	try
	{
		// The buffer is appended through its toString, giving "/servlet/toexcel?region=" followed
		// by the encoded entry.
		URL url = new URL(this.getCodeBase(),"/servlet/toexcel?" + region);
		m_jBook.readURL(url, new ReadParams());
      	m_jBook.setShowEditBar(false);
      	m_jBook.setShowRowHeading(false);
      	m_jBook.setShowColHeading(false);
     }
    catch(Exception e)
    {
		System.out.println(e.getMessage());
	}
	m_jBook.releaseLock();
  }
}
