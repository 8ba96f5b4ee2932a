package com.f1j.ss;

import com.f1j.data.DataSourceCollectionImpl;
import com.f1j.util.F1Exception;
import com.f1j.util.Group;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Name;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.CellReference;

/**
 * The workbook model: its sheets, its defined names and its data sources.
 */
public class BookImpl
{
    private final Group group = new Group();
    private final ReentrantLock lock = new ReentrantLock();
    private final DataSourceCollectionImpl dataSources = new DataSourceCollectionImpl();
    private List<Sheet> sheets = new ArrayList<Sheet>(List.of(new Sheet("Sheet1")));
    /** The formula of each defined name, by its name in upper case. */
    private Map<String, String> definedNames = new HashMap<String, String>();
    private boolean changed;

    /**
     * Replaces the book's sheets and names with those of the .xls stream. A failed read throws and
     * leaves the book as it was.
     */
    public void read(InputStream in) throws IOException
    {
        List<Sheet> readSheets = new ArrayList<Sheet>();
        Map<String, String> readNames = new HashMap<String, String>();
        try (HSSFWorkbook workbook = new HSSFWorkbook(in))
        {
            DataFormatter formatter = new DataFormatter();
            FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
            for (org.apache.poi.ss.usermodel.Sheet poiSheet : workbook)
            {
                Sheet sheet = new Sheet(poiSheet.getSheetName());
                for (Row row : poiSheet)
                    for (Cell cell : row)
                        sheet.setText(row.getRowNum(), cell.getColumnIndex(), formatter.formatCellValue(cell, evaluator));
                readSheets.add(sheet);
            }
            for (Name name : workbook.getAllNames())
                readNames.put(name.getNameName().toUpperCase(), name.getRefersToFormula());
        }
        catch (RuntimeException e)
        {
            // POI reports a stream that is not a workbook with unchecked exceptions.
            throw new IOException(e.getMessage(), e);
        }
        sheets = readSheets;
        definedNames = readNames;
        changed = false;
    }

    public int getSheetCount()
    {
        return sheets.size();
    }

    public Sheet getSheet(int index)
    {
        return sheets.get(index);
    }

    public Group getGroup()
    {
        return group;
    }

    public DataSourceCollectionImpl getDataSourceCollection()
    {
        return dataSources;
    }

    public void getLock()
    {
        lock.lock();
    }

    public void releaseLock()
    {
        lock.unlock();
    }

    public void setChanged(boolean changed)
    {
        this.changed = changed;
    }

    /**
     * The value of a defined name as text: a text constant without its quotes, or the text of the
     * one cell it refers to (empty text for an empty cell).
     */
    public String getDefinedName(String name, int row, int col) throws F1Exception
    {
        String formula = definedNames.get(name.toUpperCase());
        if (formula == null)
            throw new F1Exception((short) 1);
        if (formula.startsWith("\""))
            return formula.substring(1, formula.length() - 1).replace("\"\"", "\"");
        CellReference ref = new CellReference(formula);
        for (Sheet sheet : sheets)
            if (ref.getSheetName() == null || sheet.getName().equalsIgnoreCase(ref.getSheetName()))
                return Objects.toString(sheet.getText(ref.getRow(), ref.getCol()), "");
        throw new F1Exception((short) 1);
    }
}
