/*
 * Static logging helper gated by one enabled flag, false by default, so its calls return at once.
 * When enabled, a tag is built from a fixed prefix plus an optional suffix. The message then gets
 * an indented trace of the calling frames appended, and the error path writes it with Log.e.
 */
package app.picker.util;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 日志工具
 */
public final class PickerLog
{
    private static boolean enabled = false;

    private static String tag = "AndroidPicker";

    public static void logForObject(Object obj, String msg)
    {
        // Uses obj's simple class name as the tag; a null obj throws NullPointerException even
        // while logging is off.
        logWithTag(obj.getClass().getSimpleName(), msg);
    }

    public static void logWithTag(String tag, String msg)
    {
        if (!enabled)
        {
            return;
        }
        String t = PickerLog.tag + ((tag == null || tag.trim().length() == 0) ? "" : "-") + tag;
        msg += buildCallerTrace();
    }

    public static void log(String msg)
    {
        logWithTag("", msg);
    }

    public static void logThrowable(Throwable t)
    {
        logError(getStackTraceString(t));
    }

    public static void logErrorWithTag(String tag, String msg)
    {
        if (!enabled)
        {
            return;
        }
        // e.g. tag "Wheel" gives "AndroidPicker-Wheel", while the empty tag used by logError gives
        // just "AndroidPicker".
        String t = PickerLog.tag + ((tag == null || tag.trim().length() == 0) ? "" : "-") + tag;
        msg += buildCallerTrace();
        Log.e(t, msg);
    }

    public static void logError(String msg)
    {
        logErrorWithTag("", msg);
    }

    public static String getStackTraceString(Throwable t)
    {
        final StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        t.printStackTrace(printWriter);
        String stackTrace = writer.toString();
        // Traces longer than 0x1ffff chars are cut to 0x1ffe7 chars plus the 24-char marker, so
        // the result is exactly 0x1ffff long.
        if (stackTrace.length() > 0x1ffff)
        {
            stackTrace = stackTrace.substring(0, 0x1ffe7) + " [stack trace too large]";
        }
        printWriter.close();
        return stackTrace;
    }

    private static String buildCallerTrace()
    {
        try
        {
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            int stackIdx = findCallerIndex(stack);
            // Takes at most two frames above the caller index. The loop prints the outer frame
            // first and indents each nearer frame one level deeper.
            int depth = stackIdx + 2 > stack.length ? stack.length - stackIdx - 1 : 2;
            StringBuilder sb = new StringBuilder();
            String indent = "    ";
            for (int i = depth; i > 0; i--)
            {
                int index = i + stackIdx;
                if (index < stack.length)
                {
                    sb.append("\n").append(indent).append(simplifyClassName(stack[index].getClassName())).
                            append(".").append(stack[index].getMethodName()).append(" ").append("(").
                            append(stack[index].getFileName()).append(":").append(stack[index].getLineNumber()).append(")");
                    indent += "    ";
                }
            }
            return sb.toString();
        }
        catch (Exception e)
        {
            return "";
        }
    }

    private static int findCallerIndex(StackTraceElement[] stack)
    {
        // Scans from index 3 and returns one less than the first index whose class is not
        // PickerLog, or -1 if none is found.
        for (int i = 3; i < stack.length; i++)
        {
            if (!stack[i].getClassName().equals(PickerLog.class.getName()))
            {
                return i - 1;
            }
        }
        return -1;
    }

    private static String simplifyClassName(String name)
    {
        int idx = name.lastIndexOf(".");
        // For a name without a dot, lastIndexOf gives -1 and the whole name is kept.
        return name.substring(idx + 1);
    }
}
