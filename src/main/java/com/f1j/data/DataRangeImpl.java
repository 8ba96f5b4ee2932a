package com.f1j.data;

import com.f1j.data.query.DataQuery;
import com.f1j.ss.Sheet;

import java.util.List;

/**
 * A named range on a sheet, at a top-left cell, that the rows of its query are written into.
 */
public class DataRangeImpl implements DataRange
{
    private final String name;
    private final Sheet sheet;
    private final int row;
    private final int col;
    private final int cellFormattingMode;
    private DataQuery dataQuery;
    /** The extent of the cells that the last write filled. */
    private int writtenRows;
    private int writtenCols;

    DataRangeImpl(String name, Sheet sheet, int row, int col, int cellFormattingMode)
    {
        this.name = name;
        this.sheet = sheet;
        this.row = row;
        this.col = col;
        this.cellFormattingMode = cellFormattingMode;
    }

    public String getName()
    {
        return name;
    }

    public int getCellFormattingMode()
    {
        return cellFormattingMode;
    }

    /** The query the range is bound to, null when it is bound to none. */
    public DataQuery getDataQuery()
    {
        return dataQuery;
    }

    void setDataQuery(DataQuery dataQuery)
    {
        this.dataQuery = dataQuery;
    }

    /**
     * Clears the cells that the last refresh wrote.
     */
    public void invalidate()
    {
        for (int r = 0; r < writtenRows; r++)
            for (int c = 0; c < writtenCols; c++)
                sheet.setText(row + r, col + c, null);
        writtenRows = writtenCols = 0;
    }

    /**
     * Replaces what the range held with the rows, one cell a value.
     */
    public void write(List<String[]> rows)
    {
        invalidate();
        for (String[] values : rows)
        {
            for (int c = 0; c < values.length; c++)
                sheet.setText(row + writtenRows, col + c, values[c]);
            writtenCols = Math.max(writtenCols, values.length);
            writtenRows++;
        }
    }
}
