/*
 * Stand-in for the toexcel servlet that the applets read their workbooks from, which is not part
 * of this project: a small HTTP server on loopback. GET /servlet/toexcel?region=R, R sent as
 * GB2312 bytes, answers an .xls workbook of the units in units.txt beside it (level, unit,
 * amount; a tree four levels deep): 全部 all of them, 第一层 .. 第四层 the units down to that
 * level; any other region is refused with HTTP 400. Any other path is served from web/ beside it.
 *
 * Usage: ToExcelServer <port>, from the project's root.
 */
package toexcel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class ToExcelServer
{
    private static final List<String> LEVELS = Arrays.asList("第一层", "第二层", "第三层", "第四层");

    /** Starts the server on the loopback port (0: a free one) with the files of the folder. */
    public static HttpServer start(int port, Path folder) throws IOException
    {
        List<String> units = Files.readAllLines(folder.resolve("units.txt"), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/servlet/toexcel", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String region = query != null && query.startsWith("region=") ? URLDecoder.decode(query.substring(7), "GB2312") : "";
            int depth = "全部".equals(region) ? Integer.MAX_VALUE : LEVELS.indexOf(region) + 1;
            if (depth == 0)
                send(exchange, 400, ("unknown region: " + region).getBytes(StandardCharsets.UTF_8));
            else
                send(exchange, 200, workbook(units, depth));
        });
        server.createContext("/", exchange -> {
            Path file = folder.resolve("web").resolve(exchange.getRequestURI().getPath().substring(1));
            if (Files.isRegularFile(file))
                send(exchange, 200, Files.readAllBytes(file));
            else
                send(exchange, 404, new byte[0]);
        });
        server.start();
        return server;
    }

    /** The units down to the depth, one row each under a row of headings. */
    private static byte[] workbook(List<String> units, int depth) throws IOException
    {
        try (HSSFWorkbook workbook = new HSSFWorkbook())
        {
            HSSFSheet sheet = workbook.createSheet("单位");
            HSSFRow headings = sheet.createRow(0);
            headings.createCell(0).setCellValue("层次");
            headings.createCell(1).setCellValue("单位");
            headings.createCell(2).setCellValue("金额");
            for (String line : units)
            {
                String[] unit = line.split("\t");
                if (Integer.parseInt(unit[0]) > depth)
                    continue;
                HSSFRow row = sheet.createRow(sheet.getLastRowNum() + 1);
                row.createCell(0).setCellValue(Integer.parseInt(unit[0]));
                row.createCell(1).setCellValue(unit[1]);
                row.createCell(2).setCellValue(Double.parseDouble(unit[2]));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            workbook.write(out);
            return out.toByteArray();
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException
    {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException
    {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get("stubs", "toexcel"));
        System.out.println("toexcel stand-in on http://localhost:" + server.getAddress().getPort() + "/");
    }
}
