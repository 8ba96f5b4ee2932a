package com.f1j.data;

import com.f1j.data.query.DataQuery;
import com.f1j.ss.Sheet;
import com.f1j.util.F1Exception;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The data ranges of one sheet.
 */
public class DataRangeCollection implements Iterable<DataRangeImpl>
{
    private final Sheet sheet;
    private final List<DataRangeImpl> ranges = new ArrayList<DataRangeImpl>();

    public DataRangeCollection(Sheet sheet)
    {
        this.sheet = sheet;
    }

    /** Adds a range of the given name with its top-left cell at row, col. */
    public DataRangeImpl add(String name, int row, int col, int cellFormattingMode)
    {
        DataRangeImpl range = new DataRangeImpl(name, sheet, row, col, cellFormattingMode);
        ranges.add(range);
        return range;
    }

    /** The range of that name, ignoring case; null when there is none. */
    public DataRange find(String name)
    {
        for (DataRangeImpl range : ranges)
            if (range.getName().equalsIgnoreCase(name))
                return range;
        return null;
    }

    /**
     * Binds the range to the query, or unbinds it with null.
     */
    public void setDataQuery(DataRange range, DataQuery query) throws F1Exception
    {
        if (!ranges.contains(range))
            throw new F1Exception((short) 1);
        ((DataRangeImpl) range).setDataQuery(query);
    }

    public Iterator<DataRangeImpl> iterator()
    {
        return ranges.iterator();
    }
}
