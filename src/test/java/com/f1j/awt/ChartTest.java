/*
 * Tests the AWT Chart by painting it onto a grey-filled image and reading pixels: grey means
 * untouched, white the chart's inside and black its edges. It covers view-scale sizing and limits,
 * painting after destroy, mouse event delivery, and clipped bounds with removal.
 */
package com.f1j.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.f1j.util.F1Exception;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ChartTest
{
    static final int GRAY = 0xff808080;
    static final int WHITE = 0xffffffff;
    static final int BLACK = 0xff000000;

    /** What the chart paints on a gray image. */
    static BufferedImage paint(Chart chart)
    {
        // ARGB keeps alpha 0xff in getRGB, matching the constants.
        BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new Color(GRAY));
        // The grey fill tells unpainted pixels from painted ones.
        g.fillRect(0, 0, 200, 100);
        chart.paint(g);
        return image;
    }

    @Test
    void chartPaintsItsAreaAtTheViewScale() throws Exception
    {
        Frame frame = new Frame();
        Chart chart = new Chart();
        frame.add(chart);
        chart.setSize(100, 60);
        BufferedImage image = paint(chart);
        // At 100 by 60 the edges run from (0,0) to (99,59); (120,30) is outside.
        assertEquals(WHITE, image.getRGB(50, 30));
        assertEquals(BLACK, image.getRGB(0, 0));
        assertEquals(BLACK, image.getRGB(99, 59));
        assertEquals(GRAY, image.getRGB(120, 30));

        // Scale 50 halves the painted size to 50 by 30, so the last edge pixel is (49,29) and
        // (60,30) stays grey.
        chart.setViewScale(50);
        image = paint(chart);
        assertEquals(BLACK, image.getRGB(49, 29));
        assertEquals(GRAY, image.getRGB(60, 30));
        // 9 and 401 are refused, while 400 is accepted.
        assertThrows(F1Exception.class, () -> chart.setViewScale(9));
        assertThrows(F1Exception.class, () -> chart.setViewScale(401));
        chart.setViewScale(400);

        chart.destroy();
        // After destroy, nothing is painted at the centre.
        assertEquals(GRAY, paint(chart).getRGB(50, 30));
    }

    @Test
    void mouseEventsReachTheListenersAndTheControllerWhenTheViewWantsThem()
    {
        Chart chart = new Chart();
        MouseEvent first = new MouseEvent(chart, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 6, 1, false);
        chart.dispatchEvent(first);
        // lastEvent stays null until getChartView().b(true) is set.
        assertNull(chart.a.b.lastEvent);
        chart.getChartView().b(true);
        MouseEvent second = new MouseEvent(chart, MouseEvent.MOUSE_PRESSED, 0, 0, 7, 8, 1, false);
        chart.dispatchEvent(second);
        assertSame(second, chart.a.b.lastEvent);

        List<MouseEvent> heard = new ArrayList<MouseEvent>();
        chart.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e)
            {
                heard.add(e);
            }
        });
        MouseEvent third = new MouseEvent(chart, MouseEvent.MOUSE_PRESSED, 0, 0, 9, 9, 1, false);
        chart.dispatchEvent(third);
        // The added listener hears the third press exactly once.
        assertEquals(List.of(third), heard);
    }

    @Test
    void boundsWithClipShowTheVisiblePartAndRemoveTakesItOut()
    {
        java.awt.Panel parent = new java.awt.Panel(null);
        Chart chart = new Chart();
        parent.add(chart);
        // The area from (10,10) to (110,70) is cut to the clip starting at (30,20): x runs 30 to
        // 110 and y 20 to 70, giving Rectangle(30, 20, 80, 50).
        chart.setBoundsWithClip(10, 10, 100, 60, 30, 20, 200, 200);
        assertEquals(new Rectangle(30, 20, 80, 50), chart.getBounds());
        BufferedImage image = paint(chart);
        // (0,0) is the clipped corner, inside the area, so it is white; the edges fall at x 79 and
        // y 49.
        assertEquals(WHITE, image.getRGB(0, 0));
        assertEquals(BLACK, image.getRGB(79, 25));
        assertEquals(BLACK, image.getRGB(40, 49));

        // Removal takes the chart out of its parent.
        chart.remove();
        assertEquals(0, parent.getComponentCount());
    }
}
