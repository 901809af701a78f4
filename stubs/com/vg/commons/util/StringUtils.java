package com.vg.commons.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stand-in for the shared com.vg.commons utility library, which no registry serves: only the
 * member that this library calls, written from its caller.
 */
public class StringUtils {

    /**
     * The exception's class, message and stack trace, as printStackTrace writes them.
     */
    public static String formatException(Exception e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
