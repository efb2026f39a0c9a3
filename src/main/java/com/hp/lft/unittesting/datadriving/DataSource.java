package com.hp.lft.unittesting.datadriving;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A test's data: the table of rows a data-driven test runs with, and the output parameters a test
 * gives back. A test gives back output parameters in a map field of its class named after the test
 * with the suffix "OutputParameters"; for example, the test "order" fills
 * {@code Map<String, String> orderOutputParameters}.
 */
public abstract class DataSource
{
    private static final String OUTPUT_PARAMETERS_FIELD_SUFFIX = "OutputParameters";

    /**
     * One array of values per row, in the order of the parameter names.
     */
    public abstract Iterable<String[]> getDataTable() throws DataSourceException;

    /**
     * The output parameters the test gave back, in the map's order and with the values as text;
     * null when its class (or a superclass) has no such field or leaves it null.
     */
    public static Map<String, String> getOutputParametersData(Object testInstance, String testName) throws DataSourceException
    {
        String fieldName = testName + OUTPUT_PARAMETERS_FIELD_SUFFIX;
        for (Class<?> type = testInstance.getClass(); type != null; type = type.getSuperclass())
        {
            Field field;
            try
            {
                field = type.getDeclaredField(fieldName);
            }
            catch (NoSuchFieldException ex)
            {
                continue;
            }
            Object value;
            try
            {
                field.setAccessible(true);
                value = field.get(testInstance);
            }
            catch (IllegalAccessException | RuntimeException ex)
            {
                throw new DataSourceException("Unable to read output parameters " + fieldName + ": " + ex.getMessage());
            }
            if (value == null)
            {
                return null;
            }
            if (!(value instanceof Map))
            {
                throw new DataSourceException("Output parameters " + fieldName + " is not a map");
            }
            Map<String, String> outputParameters = new LinkedHashMap<String, String>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
            {
                outputParameters.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
            return outputParameters;
        }
        return null;
    }

    /**
     * Writes the data as JSON (UTF-8) to the file in the folder, replacing it.
     */
    public static void save(Map<String, Object> data, String folder, String fileName) throws DataSourceException
    {
        try (Writer writer = Files.newBufferedWriter(Paths.get(folder, fileName), StandardCharsets.UTF_8))
        {
            new Gson().toJson(data, writer);
        }
        catch (IOException | JsonIOException ex)
        {
            throw new DataSourceException("Unable to write output parameters: " + ex.getMessage());
        }
    }
}
