/*
 * Exercises three parts of the library in turn and prints the sheets they fill: an XML byte stream
 * refreshed into a data range, a wizard report range written with a chosen layout and style, and a
 * chart control shown in a window that ends the program when closed.
 */
import com.f1j.awt.Chart;
import com.f1j.data.DataRange;
import com.f1j.data.WizardContext;
import com.f1j.data.adapter.RefreshContext;
import com.f1j.data.source.InputStream;
import com.f1j.data.wizard.WizardTemplates;
import com.f1j.ss.BookImpl;
import com.f1j.ss.Sheet;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * The library's jobs, a few lines each, printing what they write.
 */
public class LibraryExample
{
    static void print(Sheet sheet)
    {
        // Prints every cell of the sheet's rows and columns as tab-separated text, with a null
        // cell as empty and each line ending in a tab.
        for (int row = 0; row < sheet.getRowCount(); row++)
        {
            StringBuilder line = new StringBuilder();
            for (int col = 0; col < sheet.getColCount(); col++)
                line.append(sheet.getText(row, col) == null ? "" : sheet.getText(row, col)).append('\t');
            System.out.println(line);
        }
    }

    public static void main(String[] args) throws Exception
    {
        // Data: an XML stream refreshed into a data range.
        BookImpl book = new BookImpl();
        InputStream source = new InputStream("units", book);
        // Two records, each with a name field and an amount field.
        source.setInputStream(new ByteArrayInputStream(("<units><unit><name>East</name><amount>520</amount></unit>"
            + "<unit><name>North</name><amount>680</amount></unit></units>").getBytes(StandardCharsets.UTF_8)));
        // 3 is the type number that DataQueryImpl gives its XML handler.
        source.setDataHandler(3);
        // A range named units on the first sheet, with its top-left cell at row 0, column 0 and
        // cell formatting mode 0.
        DataRange range = book.getSheet(0).getDataRangeCollection().add("units", 0, 0, 0);
        source.registerDataRangeListener(range);
        source.refresh(new RefreshContext());
        print(book.getSheet(0));

        // Wizard: a report range grouped by Region, in the Outline layout and the Soft Gray style.
        BookImpl report = new BookImpl();
        // One group field, Region, and one detail field, Amount, written from row 0, column 0 of
        // sheet 0, with full outline on.
        WizardContext context = new WizardContext(report, 0, 0, 0, new String[] { "Region" }, new String[] { "Region" },
            new String[] { "Amount" }, new String[] { "Amount" }, true);
        WizardTemplates templates = new WizardTemplates(context, report.getGroup());
        templates.selectLayout("Outline");
        templates.selectStyle("Soft Gray");
        context.write(templates);
        print(report.getSheet(0));

        // Chart: the AWT chart control in a frame, at 80 percent.
        Frame frame = new Frame("Chart");
        Chart chart = new Chart();
        chart.setViewScale(80);
        frame.add(chart);
        frame.setSize(400, 300);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)
            {
                System.exit(0);
            }
        });
        frame.setVisible(true);
    }
}
