/*
 * Checks that JBook keeps the book it shows when a read fails and refuses sheets that do not
 * exist, reaching the view through its Swing children.
 */
package com.f1j.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.f1j.ss.BookImplTest;
import com.f1j.ss.ReadParams;
import com.f1j.util.F1Exception;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JBookTest
{
    @TempDir
    Path folder;

    /**
     * The table sits in the scroll pane of the first tab of child 1, a tabbed pane; the casts fail
     * if that nesting changes.
     */
    static JTable table(JBook book)
    {
        return (JTable) ((JScrollPane) ((javax.swing.JTabbedPane) book.getComponent(1)).getComponentAt(0)).getViewport().getView();
    }

    @Test
    void aFailedReadLeavesTheShownBook() throws Exception
    {
        Path xls = Files.write(folder.resolve("book.xls"), BookImplTest.workbook());
        Path text = Files.write(folder.resolve("book.txt"), "not a workbook".getBytes());
        JBook book = new JBook();
        book.readURL(xls.toUri().toURL(), new ReadParams());
        // Selecting row 1, column 1, cell B2, is expected to show hello in the text field at child
        // 0.
        table(book).changeSelection(1, 1, false, false);
        assertEquals("hello", ((javax.swing.JTextField) book.getComponent(0)).getText());
        // Reading plain text throws IOException and leaves B2 showing hello.
        assertThrows(IOException.class, () -> book.readURL(text.toUri().toURL(), new ReadParams()));
        assertEquals("hello", table(book).getValueAt(1, 1));
    }

    @Test
    void aSheetThatDoesNotExistIsRefused()
    {
        JBook book = new JBook();
        // A new book refuses sheet index 1 and a selection at -1.
        assertThrows(F1Exception.class, () -> book.setSheet(1));
        assertThrows(F1Exception.class, () -> book.setSheetSelected(-1, true));
    }
}
