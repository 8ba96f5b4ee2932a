package com.f1j.data.query;

import com.f1j.data.DataRange;
import com.f1j.data.adapter.RefreshContext;
import com.f1j.util.F1Exception;

import java.util.Properties;

/**
 * A query of a source: it reads the source's data through its handler into its data ranges.
 */
public interface DataQuery
{
    int getDataHandlerType();

    void setDataHandlerType(int type) throws F1Exception;

    DataRange[] getDataRanges();

    boolean isListening(DataRange dataRange);

    void refresh(RefreshContext ctx) throws Exception;

    boolean isEnableRefreshOnFileOpen();

    void setEnableRefreshOnFileOpen(boolean enableRefreshOnFileOpen);

    String getIntermediateXmlOption(String key);

    Properties getIntermediateXmlOptions();

    void setIntermediateXmlOption(String key, String value) throws F1Exception;
}
