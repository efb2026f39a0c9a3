package com.hp.lft.unittesting.datadriving;

import com.google.gson.JsonSyntaxException;
import com.hp.lft.common.StringUtils;
import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;
import com.hp.lft.sdk.internal.AlmRunInfoImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The rows of the data-source file that LEANFT_DATASOURCE_PATH names, in the format the run
 * information reads: {"parameters": [names], "data": [[values], ...]}. Each row gives the text of
 * its values (a whole JSON number reads as written, e.g. "3"). No file named gives no rows.
 * The test the rows are for comes from LEANFT_TEST_DATA_FIELDS ("file|class|method", '`' also
 * separates), and a failure names it.
 */
public class JunitDataSource extends DataSource
{
    private static final Logger logger = LogFactory.getLogger(JunitDataSource.class.getName());

    /**
     * A row whose number of values differs from the number of names is a parameter mismatch.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Iterable<String[]> getDataTable() throws DataSourceException
    {
        logger.entry("JunitDataSource:getDataTable");
        List<String[]> table = new ArrayList<String[]>();
        String dataSourcePath = System.getenv("LEANFT_DATASOURCE_PATH");
        if (StringUtils.isNullOrEmpty(dataSourcePath))
        {
            logger.exit("JunitDataSource:getDataTable - dataSourcePath is empty");
            return table;
        }
        String testDataFields = System.getenv("LEANFT_TEST_DATA_FIELDS");
        String[] fields = StringUtils.isNullOrEmpty(testDataFields) ? new String[0] : testDataFields.replace("|", "`").split("`");
        String className = fields.length > 1 ? fields[1] : null;
        String methodName = fields.length > 2 ? fields[2] : null;

        Map<String, Object> dataSource;
        try
        {
            dataSource = AlmRunInfoImpl.readDataSource(dataSourcePath);
        }
        catch (IOException | JsonSyntaxException ex)
        {
            throw new DataSourceException("Unable to read the data source:::" + ex, className, methodName);
        }
        List<String> names = (List<String>) dataSource.get("parameters");
        List<List<Object>> rows = (List<List<Object>>) dataSource.get("data");
        int parameterCount = names == null ? 0 : names.size();
        if (rows != null)
        {
            for (int i = 0; i < rows.size(); i++)
            {
                List<Object> row = rows.get(i);
                if (row == null || row.size() != parameterCount)
                {
                    throw new DataSourceException(String.format("Row %d of %s has %d values for the %d parameters %s.", i + 1,
                            dataSourcePath, row == null ? 0 : row.size(), parameterCount, names), className, methodName);
                }
                String[] values = new String[parameterCount];
                for (int j = 0; j < parameterCount; j++)
                {
                    // Gson reads every JSON number as a Double; a whole number keeps its written form.
                    Object value = row.get(j);
                    values[j] = value instanceof Double && (Double) value == Math.rint((Double) value)
                            ? String.valueOf(((Double) value).longValue()) : String.valueOf(value);
                }
                table.add(values);
            }
        }
        logger.exit("JunitDataSource:getDataTable");
        return table;
    }
}
