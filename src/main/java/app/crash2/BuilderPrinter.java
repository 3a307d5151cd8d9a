package app.crash2;

import android.util.Printer;

/** Printer that appends every line, followed by a newline, to a StringBuilder. */
public final class BuilderPrinter implements Printer {

    public final StringBuilder builder;

    public BuilderPrinter(StringBuilder sb) {
        this.builder = sb;
    }

    @Override // android.util.Printer
    public final void println(String str) {
        this.builder.append(str).append("\n");
    }
}
