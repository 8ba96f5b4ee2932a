/*
 * Builds a small .xls with Apache POI and checks that BookImpl reads its defined names back.
 * workbook() is also read by the source and JBook tests.
 */
package com.f1j.ss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.f1j.util.F1Exception;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Name;
import org.junit.jupiter.api.Test;

public class BookImplTest
{
    /**
     * An .xls of a sheet Data, B2 "hello", with the names Title "Report", Greeting Data!B2 and
     * Blank Data!C3, an empty cell.
     */
    public static byte[] workbook() throws Exception
    {
        try (HSSFWorkbook workbook = new HSSFWorkbook())
        {
            workbook.createSheet("Data").createRow(1).createCell(1).setCellValue("hello");
            Name title = workbook.createName();
            title.setNameName("Title");
            // The formula is a quoted string, so the name gives the text Report rather than a
            // cell.
            title.setRefersToFormula("\"Report\"");
            Name greeting = workbook.createName();
            greeting.setNameName("Greeting");
            // An absolute reference to B2, the cell holding hello.
            greeting.setRefersToFormula("Data!$B$2");
            Name blank = workbook.createName();
            blank.setNameName("Blank");
            blank.setRefersToFormula("Data!$C$3");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            workbook.write(out);
            return out.toByteArray();
        }
    }

    @Test
    void definedNamesGiveTheirTextOrTheTextOfTheirCell() throws Exception
    {
        BookImpl book = new BookImpl();
        book.read(new ByteArrayInputStream(workbook()));
        // A constant name gives its text and a cell name its cell's text; greeting finds Greeting,
        // so case is ignored, and an unknown name throws.
        assertEquals("Report", book.getDefinedName("Title", 0, 0));
        assertEquals("hello", book.getDefinedName("greeting", 0, 0));
        assertThrows(F1Exception.class, () -> book.getDefinedName("Missing", 0, 0));
    }
}
