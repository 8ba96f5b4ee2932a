package com.f1j.swing;

import com.f1j.ss.ReadParams;

import java.net.URL;

import javax.swing.JApplet;

/**
 * An applet showing a JBook, with the workbook that its workbook parameter names.
 */
public class JBookApplet extends JApplet
{
    private JBook jBook;

    public JBookApplet()
    {
    }

    public void init()
    {
        jBook = new JBook();
        getContentPane().add(jBook);
    }

    /**
     * Reads the workbook named by the workbook parameter, relative to the code base; a failed read
     * is printed and the shown book stays.
     */
    public void start()
    {
        String workbook = getParameter("workbook");
        if (workbook == null)
            return;
        try
        {
            jBook.readURL(new URL(getCodeBase(), workbook), new ReadParams());
        }
        catch (Exception e)
        {
            System.out.println(e.getMessage());
        }
    }

    public JBook getJBook()
    {
        return jBook;
    }
}
