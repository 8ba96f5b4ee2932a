/*
 * Tests the File, InputStream and DOM sources by binding sheet ranges to them, refreshing them and
 * reading back the cells the XML was written to. bound() is the shared step: it adds a named range
 * to the sheet's collection and registers it with the source, which has to happen before refresh
 * for cells to change. Each test has its own BookImpl and sheet, and JUnit gives each its own
 * temporary folder. Other tests check names, code pages, options, listener state and the errors
 * raised along the way.
 */
package com.f1j.data.source;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.f1j.data.DataRange;
import com.f1j.data.DataRangeCollection;
import com.f1j.data.DataRangeImpl;
import com.f1j.data.adapter.CellFormattingRefreshContext;
import com.f1j.data.adapter.RefreshContext;
import com.f1j.data.query.DataQuery;
import com.f1j.ss.BookImpl;
import com.f1j.ss.BookImplTest;
import com.f1j.ss.Sheet;
import com.f1j.util.F1Exception;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.InputSource;

class SourcesTest
{
    /**
     * Refreshed into a range anchored at row r, this is expected to give name and amount at row r,
     * East 520 at r+1 and North 680 at r+2.
     */
    static final String XML = "<units><unit><name>East</name><amount>520</amount></unit>"
        + "<unit><name>North</name><amount>680</amount></unit></units>";

    @TempDir
    Path folder;

    final BookImpl book = new BookImpl();
    final Sheet sheet = book.getSheet(0);

    /**
     * Texts of columns 0 and 1; an empty cell gives null, as the invalidation test expects.
     */
    static String[] row(Sheet sheet, int row)
    {
        return new String[] { sheet.getText(row, 0), sheet.getText(row, 1) };
    }

    /** A range on the sheet at the row, bound to the source. */
    static DataRange bound(Source source, Sheet sheet, String name, int row)
    {
        // The last argument is 0 here; a range added with 4, as in the cell-formatting test,
        // refuses a plain RefreshContext.
        DataRange range = sheet.getDataRangeCollection().add(name, row, 0, 0);
        source.registerDataRangeListener(range);
        return range;
    }

    @Test
    void fileSourceResolvesItsPathAndRefreshesEveryBoundRange() throws Exception
    {
        BookImpl named = new BookImpl();
        named.read(new ByteArrayInputStream(BookImplTest.workbook()));
        Files.write(folder.resolve("Report.xml"), XML.getBytes(StandardCharsets.UTF_8));
        // A source whose queries were never asked for resets too.
        new File("new", named).reset();
        File source = new File("units", named);
        // Blank names the empty cell C3, so {Blank} resolves to nothing: x{Blank}y gives xy.
        source.setFilePath("x{Blank}y");
        assertEquals("xy", source.getResolvedFilePath());
        // Unknown is not among the workbook's names and drops out, while Title gives its text, so
        // the path resolves to the Report.xml written above.
        source.setFilePath(folder + "/{Unknown}{Title}.xml");
        assertEquals(folder + "/Report.xml", source.getResolvedFilePath());

        Sheet data = named.getSheet(0);
        bound(source, data, "first", 4);
        bound(source, data, "second", 8);
        source.setDataHandler(3);
        source.refresh(new RefreshContext());
        // One refresh fills both ranges: the one at row 4 has headings at 4, East at 5 and North
        // at 6; the one at row 8 has headings at 8 and East at 9.
        assertArrayEquals(new String[] { "name", "amount" }, row(data, 4));
        assertArrayEquals(new String[] { "North", "680" }, row(data, 6));
        assertArrayEquals(new String[] { "East", "520" }, row(data, 9));

        // reset() is expected to clear the path, set the handler type back to -1 and turn refresh
        // on open off, although it was just turned on.
        source.setEnableRefreshOnFileOpen(true);
        source.reset();
        assertNull(source.getFilePath());
        assertEquals(-1, source.getDataHandlerType());
        assertFalse(source.isEnableRefreshOnFileOpen());
    }

    @Test
    void inputStreamSourceRewoundOnEveryUseRefreshesTheSameCells() throws Exception
    {
        InputStream source = new InputStream("units", book);
        source.setInputStream(new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8)));
        // With reset on every use the same stream can serve a second refresh, and that refresh is
        // expected to write East back over the edited cell at row 1.
        source.setResetOnEveryUse(true);
        source.setDataHandler(3);
        bound(source, sheet, "units", 0);
        source.refresh(new RefreshContext());
        sheet.setText(1, 0, "edited");
        source.refresh(new RefreshContext());
        assertArrayEquals(new String[] { "East", "520" }, row(sheet, 1));
        assertArrayEquals(new String[] { "North", "680" }, row(sheet, 2));
    }

    @Test
    void domSourceRefreshesItsDocument() throws Exception
    {
        DOM source = new DOM("units", book);
        source.setDocument(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new java.io.StringReader(XML))));
        bound(source, sheet, "units", 0);
        source.refresh(new RefreshContext());
        assertArrayEquals(new String[] { "East", "520" }, row(sheet, 1));
        // A null document leaves the source with no adapter.
        source.setDocument(null);
        assertNull(source.getAdapter());
    }

    @Test
    void namesAndRefreshIndexAreChecked() throws Exception
    {
        InputStream source = new InputStream("Units", book);
        // Renaming from Units to units is accepted; a name of only a space is refused.
        source.setName("units");
        assertEquals("units", source.getName());
        assertThrows(F1Exception.class, () -> source.setName(" "));
        // The index is clamped: 200 gives 128 and -5 gives -1.
        source.setRefreshIndex(200);
        assertEquals(128, source.getRefreshIndex());
        source.setRefreshIndex(-5);
        assertEquals(-1, source.getRefreshIndex());
    }

    @Test
    void codePageDecodesThroughTheHandler() throws Exception
    {
        InputStream source = new InputStream("units", book);
        // A code page set before any data handler is not kept, so the getter gives 0; after
        // setDataHandler(3) the same call keeps 936, matching the GBK bytes below.
        source.setCodePage((short) 936);
        assertEquals(0, source.getCodePage());
        source.setDataHandler(3);
        source.setCodePage((short) 936);
        assertEquals(936, source.getCodePage());
        source.setInputStream(new ByteArrayInputStream("<u><r><name>华东</name></r></u>".getBytes(Charset.forName("GBK"))));
        bound(source, sheet, "units", 0);
        source.refresh(new RefreshContext());
        assertEquals("华东", sheet.getText(1, 0));

        // 65001 stands for UTF-8 and the bytes are UTF-8, so 华北 is expected to come through even
        // though the declaration names ISO-8859-1.
        source.setCodePage((short) 65001);
        source.setInputStream(new ByteArrayInputStream("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><u><r><name>华北</name></r></u>"
            .getBytes(StandardCharsets.UTF_8)));
        source.refresh(new RefreshContext());
        assertEquals("华北", sheet.getText(1, 0));
    }

    @Test
    void optionsAndRefreshOnOpenAreKeptOnTheQuery() throws Exception
    {
        InputStream source = new InputStream("units", book);
        // The option can be read singly and through the Properties returned by
        // getIntermediateXmlOptions.
        source.setIntermediateXmlOption("root", "units");
        assertEquals("units", source.getIntermediateXmlOption("root"));
        assertEquals("units", source.getIntermediateXmlOptions().getProperty("root"));
        // A null or empty key is refused.
        assertThrows(F1Exception.class, () -> source.setIntermediateXmlOption(null, "x"));
        assertThrows(F1Exception.class, () -> source.setIntermediateXmlOption("", "x"));
        source.setEnableRefreshOnFileOpen(true);
        assertTrue(source.isEnableRefreshOnFileOpen());
    }

    @Test
    void rangesAreBoundUnboundAndInvalidated() throws Exception
    {
        InputStream source = new InputStream("units", book);
        source.setInputStream(new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8)));
        source.setDataHandler(3);
        DataRange range = bound(source, sheet, "units", 0);
        assertTrue(source.isListening(range));
        // Writing into the returned array does not change the source's own list of ranges.
        source.getDataRanges()[0] = null;
        assertEquals(range, source.getDataRanges()[0]);
        // Disabling stops the range listening; it is enabled again so the refresh below fills the
        // cells.
        source.setDataRangeListenerEnabled(false);
        assertFalse(source.isListening(range));
        source.setDataRangeListenerEnabled(true);

        source.refresh(new RefreshContext());
        assertEquals("North", sheet.getText(2, 0));
        // Invalidation is expected to empty every cell the refresh wrote, the headings at row 0 as
        // well as North at row 2.
        source.invalidateDataRanges();
        assertArrayEquals(new String[2], row(sheet, 0));
        assertArrayEquals(new String[2], row(sheet, 2));

        // Unregistering removes the range from the source altogether, leaving an empty array.
        source.unregisterDataRangeListener(range);
        assertFalse(source.isListening(range));
        assertEquals(0, source.getDataRanges().length);
    }

    @Test
    void aCellFormattingRangeNeedsACellFormattingContext() throws Exception
    {
        InputStream source = new InputStream("units", book);
        source.setInputStream(new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8)));
        source.setDataHandler(3);
        // Added with last argument 4, this range refuses a plain RefreshContext and refreshes with
        // a CellFormattingRefreshContext.
        source.registerDataRangeListener(sheet.getDataRangeCollection().add("units", 0, 0, 4));
        assertThrows(F1Exception.class, () -> source.refresh(new RefreshContext()));
        source.refresh(new CellFormattingRefreshContext());
        assertEquals("East", sheet.getText(1, 0));
    }

    @Test
    void errorPaths() throws Exception
    {
        InputStream source = new InputStream("units", book);
        // Handler type 2 is refused.
        assertThrows(F1Exception.class, () -> source.setDataHandler(2));
        bound(source, sheet, "units", 0);
        // With neither an input stream nor a data handler set, refresh fails.
        assertThrows(F1Exception.class, () -> source.refresh(new RefreshContext()));

        // A query taken from this sheet's range cannot be set onto a different sheet's collection.
        DataRangeCollection other = new Sheet("Other").getDataRangeCollection();
        DataQuery query = source.getDataQuery(false);
        assertThrows(F1Exception.class, () -> other.setDataQuery(sheet.getDataRangeCollection().find("units"), query));
    }
}
