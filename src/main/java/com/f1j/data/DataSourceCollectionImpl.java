package com.f1j.data;

import com.f1j.util.F1Exception;

/**
 * The data sources of a book.
 */
public class DataSourceCollectionImpl
{
    /**
     * Refuses a name that a source cannot take: a null or blank one.
     */
    public void validateName(String name) throws F1Exception
    {
        if (name == null || name.trim().isEmpty())
            throw new F1Exception((short) 1);
    }
}
