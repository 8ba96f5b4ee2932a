/*
 * Shows a BookImpl in Swing: a tab for each sheet, each a JTable in a scroll pane whose model
 * reads the sheet's texts on demand, under a read-only edit bar for the selected cell. The three
 * view flags live in fields. applyViewOptions reapplies them to every tab when one changes and
 * after showBook rebuilds the tabs, so new tabs follow the current settings. Lock calls pass
 * through to the book.
 */
package com.f1j.swing;

import com.f1j.ss.BookImpl;
import com.f1j.ss.ReadParams;
import com.f1j.ss.Sheet;
import com.f1j.util.F1Exception;

import java.awt.BorderLayout;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;

/**
 * A Swing view of a BookImpl as a spreadsheet: a tab a sheet, the cells in a grid under column and
 * row headings, and an edit bar showing the text of the selected cell.
 */
public class JBook extends JPanel
{
    private final BookImpl book = new BookImpl();
    private final JTextField editBar = new JTextField();
    private final JTabbedPane tabs = new JTabbedPane(JTabbedPane.BOTTOM);
    private boolean showGridLines = true;
    private boolean showRowHeading = true;
    private boolean showColHeading = true;

    public JBook()
    {
        super(new BorderLayout());
        // Display only: its text changes only through the table selection listeners.
        editBar.setEditable(false);
        add(editBar, BorderLayout.NORTH);
        add(tabs, BorderLayout.CENTER);
        showBook();
    }

    /**
     * Reads the workbook at the URL and shows it, with every view option shown. A failed read
     * throws and leaves the shown book as it was.
     */
    public void readURL(URL url, ReadParams params) throws IOException
    {
        // The stream is closed before the view is rebuilt, whether read succeeds or throws.
        try (InputStream in = url.openStream())
        {
            book.read(in);
        }
        // Every read turns all four view options back on, including an edit bar hidden before, so
        // a caller wanting them off must set them again after each read.
        showGridLines = showRowHeading = showColHeading = true;
        editBar.setVisible(true);
        showBook();
    }

    private void showBook()
    {
        // Old tables are dropped; their models point at sheets that may have been replaced.
        tabs.removeAll();
        for (int i = 0; i < book.getSheetCount(); i++)
            tabs.addTab(book.getSheet(i).getName(), new JScrollPane(sheetTable(book.getSheet(i))));
        applyViewOptions();
    }

    private JTable sheetTable(final Sheet sheet)
    {
        // The counts reach only to the last filled row and column, so empty trailing cells are not
        // shown; empty cells read as null.
        final JTable table = new JTable(new AbstractTableModel() {
            public int getRowCount()
            {
                return sheet.getRowCount();
            }

            public int getColumnCount()
            {
                return sheet.getColCount();
            }

            public Object getValueAt(int row, int col)
            {
                return sheet.getText(row, col);
            }
        });
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setCellSelectionEnabled(true);
        // Both selection models get the listener, since moving along a row changes only the column
        // selection and moving down a column changes only the row one; no selection gives -1 and
        // an empty bar.
        ListSelectionListener showSelected = e -> {
            int row = table.getSelectedRow();
            int col = table.getSelectedColumn();
            editBar.setText(row < 0 || col < 0 ? "" : sheet.getText(row, col));
        };
        table.getSelectionModel().addListSelectionListener(showSelected);
        table.getColumnModel().getSelectionModel().addListSelectionListener(showSelected);
        return table;
    }

    private void applyViewOptions()
    {
        for (int i = 0; i < tabs.getTabCount(); i++)
        {
            JScrollPane pane = (JScrollPane) tabs.getComponentAt(i);
            final JTable table = (JTable) pane.getViewport().getView();
            table.setShowGrid(showGridLines);
            // A null header, given as the column header view, leaves the scroll pane without one.
            table.setTableHeader(showColHeading ? new JTableHeader(table.getColumnModel()) : null);
            pane.setColumnHeaderView(table.getTableHeader());
            JList<String> rowHeading = null;
            if (showRowHeading)
            {
                // Labels count from 1, one for each table row, and share the table's row height so
                // they line up.
                rowHeading = new JList<String>(new AbstractListModel<String>() {
                    public int getSize()
                    {
                        return table.getRowCount();
                    }

                    public String getElementAt(int index)
                    {
                        return Integer.toString(index + 1);
                    }
                });
                rowHeading.setFixedCellHeight(table.getRowHeight());
                rowHeading.setFocusable(false);
            }
            // Null removes a row heading left by an earlier call.
            pane.setRowHeaderView(rowHeading);
        }
        revalidate();
        repaint();
    }

    public int getNumSheets()
    {
        return book.getSheetCount();
    }

    /** Shows the sheet. */
    public void setSheet(int index) throws F1Exception
    {
        checkSheet(index);
        tabs.setSelectedIndex(index);
    }

    public void setSheetSelected(int index, boolean selected) throws F1Exception
    {
        checkSheet(index);
        book.getSheet(index).setSelected(selected);
    }

    /**
     * Valid indexes run from 0 to count minus 1; any other gives error code 1.
     */
    private void checkSheet(int index) throws F1Exception
    {
        if (index < 0 || index >= book.getSheetCount())
            throw new F1Exception((short) 1);
    }

    public void setShowGridLines(boolean show)
    {
        showGridLines = show;
        applyViewOptions();
    }

    public void setShowRowHeading(boolean show)
    {
        showRowHeading = show;
        applyViewOptions();
    }

    public void setShowColHeading(boolean show)
    {
        showColHeading = show;
        applyViewOptions();
    }

    public void setShowEditBar(boolean show)
    {
        editBar.setVisible(show);
        revalidate();
    }

    /**
     * Blocks until the book's reentrant lock is free; pair each call with releaseLock on the same
     * thread.
     */
    public void getLock()
    {
        book.getLock();
    }

    public void releaseLock()
    {
        book.releaseLock();
    }
}
