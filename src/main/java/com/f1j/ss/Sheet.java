package com.f1j.ss;

import com.f1j.data.DataRangeCollection;

import java.util.HashMap;
import java.util.Map;

/**
 * A worksheet of a BookImpl: its cell texts and cell formats, by row and column.
 */
public class Sheet
{
    private final String name;
    private boolean selected;
    private final Map<Long, String> texts = new HashMap<Long, String>();
    private final Map<Long, Map<String, String>> formats = new HashMap<Long, Map<String, String>>();
    private int rowCount;
    private int colCount;
    private final DataRangeCollection dataRanges = new DataRangeCollection(this);

    public Sheet(String name)
    {
        this.name = name;
    }

    private static Long key(int row, int col)
    {
        return Long.valueOf(((long) row << 32) | col);
    }

    public String getName()
    {
        return name;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    /** The number of rows up to the last one that was given a text. */
    public int getRowCount()
    {
        return rowCount;
    }

    public int getColCount()
    {
        return colCount;
    }

    /** The cell's text, null when it is empty. */
    public String getText(int row, int col)
    {
        return texts.get(key(row, col));
    }

    /** Sets the cell's text; null or "" empties the cell. */
    public void setText(int row, int col, String text)
    {
        if (text == null || text.isEmpty())
        {
            texts.remove(key(row, col));
            return;
        }
        texts.put(key(row, col), text);
        rowCount = Math.max(rowCount, row + 1);
        colCount = Math.max(colCount, col + 1);
    }

    /** The value of the named format of the cell, null when it has none. */
    public String getFormat(int row, int col, String format)
    {
        Map<String, String> cell = formats.get(key(row, col));
        return cell == null ? null : cell.get(format);
    }

    public void setFormat(int row, int col, String format, String value)
    {
        formats.computeIfAbsent(key(row, col), k -> new HashMap<String, String>()).put(format, value);
    }

    public DataRangeCollection getDataRangeCollection()
    {
        return dataRanges;
    }
}
