/*
 * Writes a wizard report into cells by moving a cursor of row, column, text and formats. write()
 * takes the selected layout and style, then calls the layout's hooks in range, group and detail
 * order. The layout calls back the start*Row methods, startCell or startSpacerCell, the write*
 * methods and endCell/endRow to fill the cells. Each cell collects its text and formats until
 * endCell puts them on the sheet and moves one column right. endRow moves one row down, and the
 * next start*Row returns to the left column.
 */
package com.f1j.data;

import com.f1j.data.wizard.Layout;
import com.f1j.data.wizard.Style;
import com.f1j.data.wizard.WizardTemplates;
import com.f1j.ss.BookImpl;
import com.f1j.ss.Sheet;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes a report range into a sheet of a book, from a top-left cell, for the layouts of the data
 * source wizard: group fields with their captions, then detail fields with theirs.
 */
public class WizardContext
{
    private final Sheet sheet;
    private final int top;
    private final int left;
    private final String[] rowValues;
    private final String[] groupLabels;
    private final String[] detailValues;
    private final String[] detailHeaders;
    private final boolean fullOutline;

    /**
     * Cursor state, set only while write() runs. The start*Row methods read style, so calling them
     * before write() fails on a null style.
     */
    private Style style;
    private int row;
    private int col;
    private String[][] rowFormats;
    private String[][] cellFormats;
    private StringBuilder text;
    private Map<String, String> formats;

    public WizardContext(BookImpl book, int sheet, int top, int left, String[] rowValues, String[] groupLabels,
        String[] detailValues, String[] detailHeaders, boolean fullOutline)
    {
        this.sheet = book.getSheet(sheet);
        this.top = top;
        this.left = left;
        this.rowValues = rowValues;
        this.groupLabels = groupLabels;
        this.detailValues = detailValues;
        this.detailHeaders = detailHeaders;
        this.fullOutline = fullOutline;
    }

    /**
     * Writes the range with the templates' selected layout and style.
     */
    public void write(WizardTemplates templates)
    {
        Layout layout = templates.getSelectedLayout();
        style = templates.getSelectedStyle();
        row = top;
        layout.onRangeHeader();
        // Group headers go outermost first and footers innermost first. With groups A and B the
        // order is header A, header B, detail, footer B, footer A.
        for (int i = 0; i < rowValues.length; i++)
            layout.onGroupHeader(i);
        layout.onDetailHeader();
        layout.onDetail();
        layout.onDetailFooter();
        for (int i = rowValues.length - 1; i >= 0; i--)
            layout.onGroupFooter(i);
        layout.onRangeFooter();
    }

    public String[] getRowValues()
    {
        return rowValues;
    }

    public String[] getGroupLabels()
    {
        return groupLabels;
    }

    public String[] getDetailValues()
    {
        return detailValues;
    }

    public String[] getDetailHeaders()
    {
        return detailHeaders;
    }

    /** The group columns, then the detail columns. */
    public String[] getColumns()
    {
        // For example, row values {Region} and detail values {Amount} give {Region, Amount}.
        String[] columns = new String[rowValues.length + detailValues.length];
        System.arraycopy(rowValues, 0, columns, 0, rowValues.length);
        System.arraycopy(detailValues, 0, columns, rowValues.length, detailValues.length);
        return columns;
    }

    public boolean hasGroups()
    {
        return rowValues.length > 0;
    }

    public boolean isFullOutline()
    {
        return fullOutline;
    }

    public void startRangeHeaderRow()
    {
        startRow(style.getRangeHeaderRowFormats(), style.getRangeHeaderCellFormats());
    }

    public void startGroupHeaderRow(int group)
    {
        startRow(style.getGroupHeaderRowFormats(group), style.getGroupHeaderCellFormats(group));
    }

    public void startDetailHeaderRow()
    {
        startRow(style.getDetailHeaderRowFormats(), style.getDetailHeaderCellFormats());
    }

    public void startDetailRow()
    {
        startRow(style.getDetailRowFormats(), style.getDetailCellFormats());
    }

    public void startGroupFooterRow(int group)
    {
        startRow(style.getGroupFooterRowFormats(group), style.getGroupFooterCellFormats(group));
    }

    public void startRangeFooterRow()
    {
        startRow(style.getRangeFooterRowFormats(), style.getRangeFooterCellFormats());
    }

    private void startRow(String[][] rowFormats, String[][] cellFormats)
    {
        this.rowFormats = rowFormats;
        this.cellFormats = cellFormats;
        col = left;
    }

    /** A cell with the row's formats and the cell formats of its kind of row. */
    public void startCell()
    {
        // Row formats go in first, so a cell format of the same name replaces its value.
        startSpacerCell();
        putFormats(cellFormats);
    }

    /** A cell with the row's formats only. */
    public void startSpacerCell()
    {
        // Starts a new cell; writeText, setFormat and endCell need this to have run first.
        text = new StringBuilder();
        formats = new LinkedHashMap<String, String>();
        putFormats(rowFormats);
    }

    private void putFormats(String[][] pairs)
    {
        // A null list adds nothing; each pair holds a format name, then its value.
        if (pairs != null)
            for (String[] pair : pairs)
                formats.put(pair[0], pair[1]);
    }

    /** Appends to the cell's text; null writes nothing. */
    public void writeText(String text)
    {
        if (text != null)
            this.text.append(text);
    }

    /** A reference to the field, e.g. [Amount]. */
    public void writeField(String field)
    {
        writeText("[" + field + "]");
    }

    public void writeGroupField(int group, String field)
    {
        // The group index is not used; the cell gets the plain field reference.
        writeField(field);
    }

    /** A sum of the field, e.g. =SUM([Amount]). */
    public void writeGroupTotal(String field)
    {
        writeText("=SUM([" + field + "])");
    }

    public void writeRangeTotal(String field)
    {
        // Writes the same formula as a group total.
        writeGroupTotal(field);
    }

    public void setFormat(String format, String value)
    {
        // Overrides any row or cell format of that name, for this cell only.
        formats.put(format, value);
    }

    public void endCell()
    {
        // An empty text is still written. Formats are applied in the order they were first put.
        sheet.setText(row, col, text.toString());
        for (Map.Entry<String, String> format : formats.entrySet())
            sheet.setFormat(row, col, format.getKey(), format.getValue());
        col++;
    }

    public void endRow()
    {
        // Only the row moves; the column resets at the next start*Row.
        row++;
    }
}
