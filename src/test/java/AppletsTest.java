/*
 * Runs the applets against a local ToExcelServer serving the files under stubs/toexcel, started
 * once for all tests and stopped after them. Helpers search the component tree for the JBook's
 * table, edit bar and scroll pane headings, so assertions check what is on screen. The tests cover
 * the three-tier applet's first load, a reload by level that waits on the book lock, and the
 * loader applet's waiting text, its image and its hand-over to the book.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.f1j.swing.JBook;

import java.applet.Applet;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import toexcel.ToExcelServer;

/** The applets as the README starts them, against the toexcel stand-in. */
class AppletsTest
{
    static HttpServer server;
    static URL base;

    @BeforeAll
    static void startServer() throws Exception
    {
        server = ToExcelServer.start(0, Paths.get("stubs", "toexcel"));
        // Started on port 0; the base URL takes the port the server reports.
        base = new URL("http://localhost:" + server.getAddress().getPort() + "/");
    }

    @AfterAll
    static void stopServer()
    {
        server.stop(0);
    }

    /**
     * Depth first, each parent before its children, so get(0) gives the first match in component
     * order.
     */
    static <T> List<T> find(Container container, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        for (Component child : container.getComponents())
        {
            if (type.isInstance(child))
                found.add(type.cast(child));
            if (child instanceof Container)
                found.addAll(find((Container) child, type));
        }
        return found;
    }

    /**
     * The first sheet's table, as tabs are added in sheet order.
     */
    static JTable table(JBook book)
    {
        return find(book, JTable.class).get(0);
    }

    /** Whether the edit bar, the column heading and the row heading show. */
    static boolean[] shown(JBook book)
    {
        // The row heading counts as shown only when its viewport exists and holds a view.
        JScrollPane pane = find(book, JScrollPane.class).get(0);
        return new boolean[] { find(book, JTextField.class).get(0).isVisible(),
            pane.getColumnHeader().getView() != null, pane.getRowHeader() != null && pane.getRowHeader().getView() != null };
    }

    @Test
    void threeTierAppletShowsEveryUnitWithoutEditBarOrHeadings() throws Exception
    {
        F13TierAppletSwing applet = (F13TierAppletSwing) AppletHost.start("F13TierAppletSwing", base);
        JTable table = table(applet.m_jBook);
        // Rows 1 and 13, counting from 0, hold the first and last unit names.
        assertEquals(14, table.getRowCount());
        assertEquals("总公司", table.getValueAt(1, 1));
        assertEquals("和平营业部", table.getValueAt(13, 1));
        assertEquals("[false, false, false]", Arrays.toString(shown(applet.m_jBook)));
    }

    @Test
    void threeTierAppletReloadsThePickedLevelAndKeepsTheBookOnARefusal() throws Exception
    {
        F13TierAppletSwing applet = (F13TierAppletSwing) AppletHost.start("F13TierAppletSwing", base);
        JButton button = find(applet, JButton.class).stream().filter(b -> "展开层次".equals(b.getText())).findFirst().get();
        applet.regions_list.setSelectedItem("第二层");
        // Pressed while start's read holds the book's lock: the reload waits for it.
        applet.m_jBook.getLock();
        // Clicked on another thread, because on the test thread the reentrant lock would just be
        // taken again and nothing would wait.
        Thread press = new Thread(button::doClick);
        press.start();
        press.join(1000);
        // Still alive after a second shows the click is blocked on the lock.
        assertTrue(press.isAlive());
        // Released by the thread that locked, as ReentrantLock requires.
        applet.m_jBook.releaseLock();
        press.join(10000);
        assertEquals(4, table(applet.m_jBook).getRowCount());
        assertEquals("华北分公司", table(applet.m_jBook).getValueAt(3, 1));
        assertEquals("[false, false, false]", Arrays.toString(shown(applet.m_jBook)));

        applet.regions_list.setSelectedItem("tester");
        button.doClick();
        // A refused level keeps the 4-row book shown.
        assertEquals(4, table(applet.m_jBook).getRowCount());
    }

    @Test
    void loaderAppletShowsItsWaitingTextAndImage() throws Exception
    {
        // A loader with the host's stub, its waiting parts shown without starting its thread.
        Applet hosted = AppletHost.start("java.applet.Applet", base);
        sinoprofExcelApplet loader = new sinoprofExcelApplet();
        // The cast holds only because the host's context object is also an AppletStub.
        loader.setStub((AppletStub) hosted.getAppletContext());
        loader.getParameter();
        assertTrue(find(loader, Label.class).get(0).getText().startsWith("正在装载数据"));
        BufferedImage screen = new BufferedImage(500, 200, BufferedImage.TYPE_INT_RGB);
        // Repaints up to 100 times, 50 ms apart, until the pixel turns white, so a late image load
        // can't fail the check early.
        for (int i = 0; i < 100 && screen.getRGB(310, 110) != 0xffffffff; i++)
        {
            loader.paint(screen.getGraphics());
            Thread.sleep(50);
        }
        assertEquals(0xffffffff, screen.getRGB(310, 110));
        assertEquals(0xff000000, screen.getRGB(290, 90));
    }

    @Test
    void loaderAppletHostsTheBookAppletAndHidesItsParts() throws Exception
    {
        sinoprofExcelApplet loader = (sinoprofExcelApplet) AppletHost.start("sinoprofExcelApplet", base,
            "workbook=/servlet/toexcel?region=%C8%AB%B2%BF");
        // Waits up to 10 seconds for the loader's thread before reading the book.
        loader.thread1.join(10000);
        JBook book = loader.getJBook();
        assertEquals(14, table(book).getRowCount());
        assertTrue(find(loader, Label.class).isEmpty());
        // Grid lines start off along with the bar and both headings.
        assertFalse(table(book).getShowHorizontalLines());
        assertEquals("[false, false, false]", Arrays.toString(shown(book)));
        // Started again, as on a return to the page: the book stays uncovered.
        loader.start();
        assertTrue(find(loader, Label.class).isEmpty());

        // Turning the edit bar on brings back the grid lines and both headings too.
        loader.setEditBar(true);
        assertTrue(table(book).getShowHorizontalLines());
        assertEquals("[true, true, true]", Arrays.toString(shown(book)));
    }
}
