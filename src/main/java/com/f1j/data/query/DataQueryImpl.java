/*
 * Implements a query that finds its ranges by scanning its source's book and refreshes them
 * through the XML handler. setDataHandlerType(3) must run before refresh(), which otherwise
 * throws. refresh reads the source once and writes the same rows into each bound range. The
 * binding is kept on each range, so the query holds no list of its own.
 */
package com.f1j.data.query;

import com.f1j.data.DataRange;
import com.f1j.data.DataRangeImpl;
import com.f1j.data.adapter.RefreshContext;
import com.f1j.data.handler.Handler;
import com.f1j.data.source.SourceImpl;
import com.f1j.ss.BookImpl;
import com.f1j.util.F1Exception;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class DataQueryImpl implements DataQuery
{
    /** The type of the XML handler, the only handler there is. */
    public static final int XML_HANDLER = 3;

    protected final String name;
    protected final SourceImpl source;
    protected Handler handler;
    protected final Properties intermediateXmlOptions = new Properties();
    protected boolean enableRefreshOnFileOpen;

    public DataQueryImpl(String name, SourceImpl source)
    {
        this.name = name;
        this.source = source;
    }

    public Handler getDataHandler()
    {
        return handler;
    }

    /** -1 while there is no handler. */
    public int getDataHandlerType()
    {
        return handler == null ? -1 : XML_HANDLER;
    }

    public void setDataHandlerType(int type) throws F1Exception
    {
        if (type != XML_HANDLER)
            throw new F1Exception((short) 1);
        // A repeat call keeps the existing handler and its code page.
        if (handler == null)
            handler = new Handler();
    }

    /** The ranges of the book bound to this query. */
    public DataRange[] getDataRanges()
    {
        // Ranges are matched by identity and listed sheet by sheet, in each sheet's collection
        // order, in a new array on each call.
        List<DataRange> ranges = new ArrayList<DataRange>();
        BookImpl book = source.getBook();
        for (int i = 0; i < book.getSheetCount(); i++)
            for (DataRangeImpl range : book.getSheet(i).getDataRangeCollection())
                if (range.getDataQuery() == this)
                    ranges.add(range);
        return ranges.toArray(new DataRange[0]);
    }

    public boolean isListening(DataRange dataRange)
    {
        // True only when the source's listener switch is on and the range is bound to this query.
        return source.isDataRangeListenerEnabled() && Arrays.asList(getDataRanges()).contains(dataRange);
    }

    /**
     * Reads the source's data through the handler and writes it into every range bound to the
     * query, field names first.
     */
    public void refresh(RefreshContext ctx) throws Exception
    {
        if (handler == null)
            throw new F1Exception((short) 1);
        List<String[]> rows = handler.read(source);
        // Each write first clears the cells that the range's last write filled, so a shorter
        // result leaves no stale rows.
        for (DataRange range : getDataRanges())
            ((DataRangeImpl) range).write(rows);
    }

    public boolean isEnableRefreshOnFileOpen()
    {
        return enableRefreshOnFileOpen;
    }

    public void setEnableRefreshOnFileOpen(boolean enableRefreshOnFileOpen)
    {
        this.enableRefreshOnFileOpen = enableRefreshOnFileOpen;
    }

    public String getIntermediateXmlOption(String key)
    {
        return intermediateXmlOptions.getProperty(key);
    }

    public Properties getIntermediateXmlOptions()
    {
        // Returns the live Properties, so changes made through it skip the key check in
        // setIntermediateXmlOption.
        return intermediateXmlOptions;
    }

    /** A null value removes the option. */
    public void setIntermediateXmlOption(String key, String value) throws F1Exception
    {
        // The key is checked before the value, so a null key throws even when the call would
        // remove.
        if (key == null || key.isEmpty())
            throw new F1Exception((short) 1);
        if (value == null)
            intermediateXmlOptions.remove(key);
        else
            intermediateXmlOptions.setProperty(key, value);
    }
}
