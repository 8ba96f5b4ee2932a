package com.f1j.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings shared by the objects of one book: its UI locale and its per-thread helpers.
 */
public class Group
{
    private final int uiLocale = 1033;
    private final ThreadLocal<Map<String, Object>> tls = ThreadLocal.withInitial(HashMap::new);

    public int getUILocale()
    {
        return uiLocale;
    }

    /**
     * One object per thread and key, made on first use from the class that the key names.
     */
    public Object getTLS(String key)
    {
        return tls.get().computeIfAbsent(key, name -> {
            try
            {
                return Class.forName(name).getConstructor().newInstance();
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException(e);
            }
        });
    }

    public boolean equalsSafeIgnoreCase(String s1, String s2)
    {
        return s1 == null ? s2 == null : s1.equalsIgnoreCase(s2);
    }
}
