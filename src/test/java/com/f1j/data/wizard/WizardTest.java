/*
 * Checks how WizardTemplates and WizardContext write a report range onto a sheet from a chosen
 * layout and style. write() is the shared path: it builds a context at B2 with the given group
 * fields, Amount and Count as data fields and upper-case captions, selects a layout and a style,
 * then writes and returns sheet 0. row() reads four cells relative to B2, so row(sheet, 0) is
 * B2:E2. One test loads the templates through a class loader that hides two classes, to see which
 * names remain and what gets selected.
 */
package com.f1j.data.wizard;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.f1j.data.WizardContext;
import com.f1j.ss.BookImpl;
import com.f1j.ss.Sheet;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class WizardTest
{
    /**
     * The range that the layout and style write at B2 for the group fields, Amount and Count, each
     * captioned in upper case.
     */
    static Sheet write(String layout, String style, boolean fullOutline, String... groups)
    {
        BookImpl book = new BookImpl();
        String[] captions = new String[groups.length];
        for (int i = 0; i < groups.length; i++)
            captions[i] = groups[i].toUpperCase();
        WizardContext context = new WizardContext(book, 0, 1, 1, groups, captions, new String[] { "Amount", "Count" },
            new String[] { "AMOUNT", "COUNT" }, fullOutline);
        WizardTemplates templates = new WizardTemplates(context, book.getGroup());
        templates.selectLayout(layout);
        templates.selectStyle(style);
        context.write(templates);
        return book.getSheet(0);
    }

    /** The texts of the range's row, from its first column. */
    static String[] row(Sheet sheet, int row)
    {
        // Sheet row row+1, columns 1 to 4: row 0 gives B2 to E2, row 3 gives B5 to E5.
        String[] texts = new String[4];
        for (int col = 0; col < 4; col++)
            texts[col] = sheet.getText(row + 1, col + 1);
        return texts;
    }

    @Test
    void templatesListTheStylesAndLayoutsWithIcons()
    {
        BookImpl book = new BookImpl();
        WizardTemplates templates = new WizardTemplates(new WizardContext(book, 0, 0, 0, new String[0], new String[0],
            new String[0], new String[0], false), book.getGroup());
        // Names come in this fixed order, and the first available is selected by default: Black
        // here, Bold once Black is hidden.
        assertArrayEquals(new String[] { "Black", "Bold", "Bright Blue", "Casual", "Corporate", "Formal", "Soft Gray", "Plain" },
            templates.getStyleNames());
        assertArrayEquals(new String[] { "Stepped", "Block", "Outline", "Align Left", "Align Right" }, templates.getLayoutNames());
        for (String name : templates.getStyleNames())
            assertEquals(32, templates.findStyle(name).getIcon().getIconWidth());
        for (String name : templates.getLayoutNames())
            assertNotNull(templates.findLayout(name).getIcon());

        // With no selection made, the first style, Black, is selected.
        assertEquals("Black", templates.getSelectedStyleName());
        templates.selectStyle("Soft Gray");
        assertEquals("Soft Gray", templates.getSelectedStyleName());
        // An unknown name leaves no layout selected at all.
        templates.selectLayout("Unknown");
        assertNull(templates.getSelectedLayout());
    }

    @Test
    void aStyleOrLayoutMissingFromTheClassPathIsLeftOut() throws Exception
    {
        // The project's classes, without Black and Stepped, the first style and layout.
        URL classes = WizardTemplates.class.getProtectionDomain().getCodeSource().getLocation();
        // Classes under com.f1j are defined by this loader from the project's class folder, so the
        // WizardTemplates loaded below looks up its styles and layouts here; names ending in
        // .Black or .Stepped fail as not found.
        ClassLoader loader = new URLClassLoader(new URL[] { classes }, WizardTest.class.getClassLoader()) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
            {
                if (name.endsWith(".Black") || name.endsWith(".Stepped"))
                    throw new ClassNotFoundException(name);
                // findLoadedClass is checked before findClass because defining the same class
                // twice in one loader throws LinkageError.
                if (!name.startsWith("com.f1j.") || findLoadedClass(name) != null)
                    return super.loadClass(name, resolve);
                return findClass(name);
            }
        };
        Class<?> type = loader.loadClass(WizardTemplates.class.getName());
        // Built with two null arguments; the expected lists lack Black and Stepped, and the
        // defaults fall to the first that remain, Bold and Block.
        Object templates = type.getConstructors()[0].newInstance(null, null);
        assertEquals("[Bold, Bright Blue, Casual, Corporate, Formal, Soft Gray, Plain]",
            Arrays.toString((String[]) type.getMethod("getStyleNames").invoke(templates)));
        assertEquals("[Block, Outline, Align Left, Align Right]", Arrays.toString((String[]) type.getMethod("getLayoutNames").invoke(templates)));
        assertEquals("Bold", type.getMethod("getSelectedStyleName").invoke(templates));
        assertEquals("Block", type.getMethod("getSelectedLayoutName").invoke(templates));
    }

    @Test
    void eachLayoutArrangesTheRangeInTheStyle()
    {
        // Stepped with a full outline: captions on the first row, City at C4, the data fields on
        // the row after it, and sums on rows 4, 6 and 8 of the range.
        Sheet stepped = write("Stepped", "Black", true, "Region", "City");
        assertArrayEquals(new String[] { "REGION", "CITY", "AMOUNT", "COUNT" }, row(stepped, 0));
        assertArrayEquals(new String[] { null, "[City]", null, null }, row(stepped, 2));
        assertArrayEquals(new String[] { null, null, "[Amount]", "[Count]" }, row(stepped, 3));
        assertArrayEquals(new String[] { null, null, "=SUM([Amount])", "=SUM([Count])" }, row(stepped, 4));
        assertArrayEquals(new String[] { null, null, "=SUM([Amount])", "=SUM([Count])" }, row(stepped, 6));
        assertArrayEquals(new String[] { null, null, "=SUM([Amount])", "=SUM([Count])" }, row(stepped, 8));
        // The Black style gives the caption at B2 bold white text on a black pattern.
        assertEquals("0xffffff", stepped.getFormat(1, 1, "font-color"));
        assertEquals("true", stepped.getFormat(1, 1, "font-bold"));
        assertEquals("0x000000", stepped.getFormat(1, 1, "pattern-bg"));

        // Outline puts caption and field in one cell, CITY [City] at C3, merged across 3 columns,
        // and puts the data captions on the next row; Plain leaves the AMOUNT caption at D4
        // without a font.
        Sheet outline = write("Outline", "Plain", false, "Region", "City");
        assertArrayEquals(new String[] { null, "CITY [City]", null, null }, row(outline, 1));
        assertEquals("3", outline.getFormat(2, 2, "merge-horizontal"));
        assertArrayEquals(new String[] { null, null, "AMOUNT", "COUNT" }, row(outline, 2));
        assertNull(outline.getFormat(3, 3, "font"));

        // Block puts both group fields and both data fields on one row.
        Sheet block = write("Block", "Plain", false, "Region", "City");
        assertArrayEquals(new String[] { "[Region]", "[City]", "[Amount]", "[Count]" }, row(block, 1));

        // Align Right puts REGION [Region] in B2, merged across 2 columns and right aligned, and
        // starts the data fields at B5; Align Left leaves B2's alignment unset.
        Sheet alignRight = write("Align Right", "Plain", false, "Region", "City");
        assertArrayEquals(new String[] { "REGION [Region]", null, null, null }, row(alignRight, 0));
        assertEquals("2", alignRight.getFormat(1, 1, "merge-horizontal"));
        assertEquals("right", alignRight.getFormat(1, 1, "alignment-horizontal"));
        assertArrayEquals(new String[] { "[Amount]", "[Count]", null, null }, row(alignRight, 3));
        assertNull(write("Align Left", "Plain", false, "Region").getFormat(1, 1, "alignment-horizontal"));
    }

    @Test
    void withoutAFullOutlineOnlyTheGroupsBeforeTheLastTwoHaveTotals()
    {
        Sheet sheet = write("Stepped", "Black", false, "Region", "City", "Unit");
        // Header, three group rows, detail, group 0's totals and empty row, range totals.
        assertEquals("=SUM([Amount])", sheet.getText(6, 4));
        assertNull(sheet.getText(7, 4));
        assertEquals("=SUM([Amount])", sheet.getText(8, 4));
        assertEquals(9, sheet.getRowCount());
    }

    @Test
    void spacerCellsTakeOnlyTheRowFormats()
    {
        Sheet sheet = write("Block", "Black", true, "Region");
        // Block's group footer: a spacer, then the totals.
        assertNull(sheet.getFormat(3, 1, "border-top"));
        assertEquals("5", sheet.getFormat(3, 2, "border-top"));
    }
}
