/*
 * Static helpers for report code. They cover case-insensitive map lookups, string trimming,
 * joining and comparison, XML escaping, and saving a DOM document to a file. ObjectParsing renders
 * property values as Java-like source text, Io wraps java.io.File path and directory operations,
 * and further helpers copy images and turn call arguments into ReportParameter arrays. The methods
 * keep no shared state. getNotNullValueFromMap builds on getValueFromMap, and ObjectParsing routes
 * every element of a compound value through getSimpleValueAsString.
 */
package com.hp.lft.report.internal;

import com.hp.lft.common.ConfigurationService;
import com.hp.lft.report.ReportException;
import com.hp.lft.report.ReportParameter;
import com.hp.lft.sdk.RegExpProperty;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.EnumFlagConvertor;
import com.hp.lft.sdk.internal.GroupedProperty;
import com.hp.lft.sdk.internal.TestObjectBase;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Helper methods used by the report
 */
public class ReportUtils {
    /**
     * Returns o cast to t when it is an instance, otherwise null; a null o also gives null because
     * isInstance(null) is false.
     */
    public static <T> T as(Class<T> t, Object o) {
        return t.isInstance(o) ? t.cast(o) : null;
    }

    /**
     * Check if the string is null or empty
     *
     * @param s
     * @return
     */
    public static boolean isNullOrEmpty(String s) {
        return (s == null || s.isEmpty());
    }

    public static Date getCurrentDateTime() {
        return new Date();
    }

    /**
     * Find the value of a key in a map, ignoring the key's case
     *
     * @param m
     * @param key
     * @return
     */
    public static String getValueFromMap(Map<String, String> m, String key) {
        // Starts as "" so a null or empty map, a missing key or a null key yields "". A matching
        // key whose value is null yields null, and when several keys differ only in case the first
        // one met in iteration order wins.
        String v = "";
        if (m == null || m.size() <= 0)
            return v;
        for (Map.Entry<String, String> entry : m.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key)) {
                v = entry.getValue();
                break;
            }
        }
        return v;
    }

    /**
     * Remove null character from a map. i.e. if a value of a key is null, return
     * "" instead of null
     *
     * @param map
     * @param key
     * @return
     */
    public static String getNotNullValueFromMap(Map<String, String> map, String key) {
        String value = getValueFromMap(map, key);
        // Only reached with null when the matched entry itself stores a null value.
        if (value == null)
            value = "";
        return value;
    }

    public static <T> Map<String, T> castToMap(Object obj, Map<String, T> m){
        if(obj == null)
            return null;
        // The result depends only on obj; the incoming m never affects it.
        m = null;
        try{
            // The generic cast is erased to a plain Map cast, so a non-Map obj throws
            // ClassCastException and becomes null, while key and value types are not checked.
            m = (Map<String, T>) obj;
        }
        catch(Exception ex) { m = null; }
        return m;
    }

    /**
     * Save an XML document to a file
     *
     * @param doc
     * @param xmlFilePath
     * @throws ReportException
     */
    public static void saveXml(Document doc, String xmlFilePath) throws ReportException {
        try {
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            // Secure processing plus empty access lists stop the transformer from fetching
            // external DTDs or stylesheets.
            transformerFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
            transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
            Transformer transformer = transformerFactory.newTransformer();
            // Output has no XML declaration and is indented; the Apache indent-amount property
            // sets four spaces per level for the JDK's built-in transformer.
            transformer.setOutputProperty("omit-xml-declaration", "yes");
            transformer.setOutputProperty("indent", "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
            Source input = new DOMSource(doc);
            Result output = new StreamResult(new File(xmlFilePath));
            transformer.transform(input, output);
        } catch (TransformerFactoryConfigurationError | TransformerException e) {
            // Factory configuration errors and transform failures are both wrapped, with the
            // target path, in a ReportException.
            String errorMsg = String.format("Transformation error in saving report XML to file %s : %s", xmlFilePath, e.getMessage());
            throw new ReportException(errorMsg, e);
        }
    }

    public static String join(String separator, Collection<String> list) {
        StringBuilder sb = new StringBuilder();
        // The separator goes only between items, so join(", ", [a, b]) gives "a, b" and an empty
        // collection gives "".
        boolean first = true;
        for (String item : list) {
            if (first)
                first = false;
            else
                sb.append(separator);
            sb.append(item);
        }
        return sb.toString();
    }

    /**
     * Repeatedly trim whitespace and the given string from both ends
     *
     * @param source
     * @param trimStr
     * @return
     */
    public static String trim(String source, String trimStr) {
        // Each pass strips whitespace and at most one trimStr from each end, then recurses while
        // the text changed. Example: trim(" --a-- ", "-") gives "-a-", then "a", and stops when
        // "a" comes back unchanged.
        String result = source.trim();
        if (result.startsWith(trimStr))
            result = result.substring(trimStr.length());
        if (result.endsWith(trimStr))
            result = result.substring(0, result.length() - trimStr.length());
        if (!result.equals(source))
            result = trim(result, trimStr);
        return result;
    }

    /**
     * Repeatedly trim whitespace and square brackets from both ends
     *
     * @param source
     * @return
     */
    public static String trimBrackets(String source) {
        // Each bracket is stripped on its own, so "[x" gives "x". Nested "[[x]]" takes two passes:
        // "[x]", then "x".
        String result = source.trim();
        if (result.startsWith("["))
            result = result.substring(1);
        if (result.endsWith("]"))
            result = result.substring(0, result.length() - 1);
        if (!result.equals(source))
            result = trimBrackets(result);
        return result;
    }

    public static boolean areStringsEqual(String s1, String s2) {
        // The identity check covers two nulls; a null s1 with a non-null s2 then returns false.
        if (s1 == s2)
            return true;
        if (s1 == null)
            return s2 == null;
        return s1.equals(s2);
    }


/**
 * Methods to parse an object into string
 *
 */
public static class ObjectParsing{

    /**
     * Checks run in a fixed order. EnumSet comes before the enum test because an EnumSet is not
     * itself an enum class, and RegExpProperty is tested after the simple conversion so its quoted
     * pattern can be wrapped.
     */
    static String getObjectValueAsString(Object obj) {
        // Convert EnumSet to a string value
        if (obj instanceof EnumSet) {
            long v = EnumFlagConvertor.longFromEnumSet((EnumSet<?>) obj);
            // The prefix is the runtime EnumSet implementation class, not the element enum type,
            // and the number is the long that EnumFlagConvertor produces.
            return String.format("(%s)%s", obj.getClass().getName(), Long.toString(v));
        }

        // Convert any other enum value to its equivalent string, i.e. in the format: <enum-class-name>.<enum-value>
        if (obj.getClass().isEnum())
            return obj.getClass().getName() + "." + obj.toString();

        if (obj instanceof GroupedProperty)
            return getGroupPropertyValueAsString((GroupedProperty) obj);

        if (obj instanceof Map)
            return getMapPropertyValueAsString((Map<?, ?>) obj);

        if (obj instanceof Collection)
            return getPropertyCollectionValueAsString((Collection<?>) obj);

        // Simple types (e.g. string, regexp, boolean, integer, double, etc.)
        String simpleValue = getSimpleValueAsString(obj);

        // For example, a RegExpProperty with pattern a.* becomes RegExp("a.*").
        if (obj instanceof RegExpProperty)
            return String.format("RegExp(%s)", simpleValue);

        return simpleValue;
    }

    /**
     * Produces builder-style text such as new pkg.G().setName("x").setSize(3), and skips
     * properties whose value is null.
     */
    private static String getGroupPropertyValueAsString(GroupedProperty groupProperty) {
        Map<String, Object> innerProperties = groupProperty.getProperties();

        StringBuilder result = new StringBuilder();

        result.append(String.format("new %s()", groupProperty.getClass().getName()));

        if (innerProperties == null || innerProperties.isEmpty())
            return result.toString();

        for (Map.Entry<String, Object> property : innerProperties.entrySet()) {
            Object value = property.getValue();

            if (value == null)
                continue;

            // Inner values go through getSimpleValueAsString, so a nested collection or map falls
            // back to its toString().
            result.append(String.format(".set%s(%s)", property.getKey(), getSimpleValueAsString(value)));
        }

        return result.toString();
    }

    private static String getPropertyCollectionValueAsString(Collection<?> value) {
        // An empty collection gives null rather than "{ }".
        if (value == null || value.isEmpty())
            return null;

        StringBuilder result = new StringBuilder();

        result.append("{ ");

        boolean first = true;
        for (Object item : value) {
            if (first)
                first = false;
            else
                result.append(" , ");

            // For example, ["a", 1] is rendered as { "a" , 1 }.
            result.append(getSimpleValueAsString(item));
        }

        result.append(" }");

        return result.toString();
    }

    private static String getMapPropertyValueAsString(Map<?, ?> value) {
        // As with collections, an empty map gives null.
        if (value == null || value.isEmpty())
            return null;

        StringBuilder result = new StringBuilder();

        result.append("{ ");

        boolean first = true;
        for (Object key : value.keySet()) {
            if (first)
                first = false;
            else
                result.append(" , ");

            // Keys are turned into strings first, so they are always quoted: {x=1} becomes { {"x"
            // , 1} }.
            result.append(String.format("{%s , %s}", getSimpleValueAsString(key.toString()), getSimpleValueAsString(value.get(key))));
        }

        result.append(" }");

        return result.toString();
    }

    private static String getSimpleValueAsString(Object obj) {
        // A null item of a collection or value of a map is written as null.
        if (obj == null)
            return "null";

        String strValue = as(String.class, obj);
        if (strValue != null) {
            if (strValue.isEmpty())
                return "\"\"";

            // Inner double quotes are backslash-escaped: a"b becomes "a\"b".
            return "\"" + strValue.replace("\"", "\\\"") + "\"";
        }

        RegExpProperty regexpValue = as(RegExpProperty.class, obj);
        // Recurses on the pattern so that it is rendered by these same rules.
        if (regexpValue != null)
            return getSimpleValueAsString(regexpValue.getPattern());

        // Other number types, such as Long, skip these branches and reach the toString() fallback.
        if (obj instanceof Boolean)
            return ((Boolean) obj).booleanValue() ? "true" : "false";

        if (obj instanceof Integer)
            return Integer.toString((Integer) obj);

        if (obj instanceof Double)
            return Double.toString((Double) obj);

        // If value can't be parsed, return the value's toString() result.
        return obj.toString();
    }
}

public static class Io{
    /**
     * exists() is true for any existing path, directory or file.
     */
    public static boolean fileExists(String filePath){
        File f = new File(filePath);
        return f.exists();
    }
    public static boolean directoryExists(String directoryPath){
        File f = new File(directoryPath);
        return f.exists();
    }

    public static void createDirectory(String directoryPath){
        File f = new File(directoryPath);
        // mkdirs also creates every missing parent directory.
        f.mkdirs();
    }

    /**
     * Delete a directory
     *
     * @param directoryPath
     */
    public static void deleteDirectory(String directoryPath) {
        File dir = new File(directoryPath);
        // Not forced, so only the known report outputs are removed, and the folder stays if it
        // holds anything else.
        deleteDirectory(dir, false);
    }

    /**
     * Try to delete a directory if it contains only the run results files and the Resources folder,
     * or unconditionally when forceDelete is set
     *
     * @param folder
     */
    public static void deleteDirectory(File folder, boolean forceDelete) {
        // Names of report output entries that may be removed without force.
        List<String> fileNamesToDelete = Arrays.asList(
                "Resources",
                "runresults.css",
                "runresults.html",
                "runresults.json",
                "runresults.xml");

        boolean folderContainsFilesNotToDelete = false;

        File[] files = folder.listFiles();
        if (files != null) { // listFiles returns null when the path isn't a readable directory
            for (File f : files) {
                // Matching entries, or every entry when forced, are removed. A matching
                // subdirectory such as Resources is deleted recursively with force, so all of its
                // contents go.
                if(fileNamesToDelete.contains(f.getName()) || forceDelete) {
                    if (f.isDirectory()) {
                        deleteDirectory(f, true);
                    } else {
                        f.delete();
                    }
                }
                else{
                    // Any other entry keeps this folder. Example: a folder with runresults.html
                    // and notes.txt loses runresults.html but keeps notes.txt and survives.
                    folderContainsFilesNotToDelete = true;
                }
            }
        }

        // Should we delete this folder?
        if (!folderContainsFilesNotToDelete || forceDelete) {
            // File.delete only removes an empty directory, and its boolean result is not checked
            // here.
            folder.delete();
        }
    }

    public static String pathCombine(String directoryPath, String fileOrDirectoryName){
        File f = new File(directoryPath);
        // File(parent, child) inserts the platform separator, so on Unix "out" and "a.html" give
        // "out/a.html".
        f = new File(f, fileOrDirectoryName);
        return f.getPath();
    }

    public static String getAbsolutePath(String directoryPath){
        File f = new File(directoryPath);
        try{
            // The canonical form resolves "." and ".." and symbolic links; on IOException the
            // absolute path, without that resolution, is returned instead.
            return f.getCanonicalPath();
        }
        catch (IOException ex){
            return f.getAbsolutePath();
        }
    }

    public static String getParentDirectoryPath(String filePath){
        File file = new File(filePath);
        // getParent is null for a bare name such as "a.xml", so the absolute form is used, which
        // yields the working directory.
        String parentPath = file.getParent();
        if(ReportUtils.isNullOrEmpty(parentPath))
            parentPath = file.getAbsoluteFile().getParent();
        return parentPath;
    }

    public static String replaceToAbsolutePath(String path){
        File directory = new File(path);

        try {
            // Same resolution as getAbsolutePath, but on failure the input comes back unchanged.
            return directory.getCanonicalPath();
        } catch (IOException e) {
            return path;
        }
    }

    public static RenderedImage getImage(String imagePathStr) throws ReportException {
        RenderedImage img = null;
        try {
            // A null or empty path returns null without reading; ImageIO.read also returns null
            // when no reader handles the format.
            if(!isNullOrEmpty(imagePathStr)) {
                img = ImageIO.read(new File(imagePathStr));
            }
        } catch (IOException ex) {
            // Any IOException from reading is reported with this message.
            String msg = String.format("Image file is not found: %s", imagePathStr);
            throw new com.hp.lft.report.ReportException(msg, ex);
        }
        return img;
    }
}

    public static String xmlEscapeText(String t) {

        // skip empty strings
        if(isNullOrEmpty(t))
            return "";

        // skip strings that don't contain any special characters
        Pattern specialCharPattern = Pattern.compile("[<>&\"'\b]");
        // A string containing none of < > & " ' or backspace is returned as the same instance,
        // with no copy.
        if(!specialCharPattern.matcher(t).find())
            return t;

        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < t.length(); i++) {
            char c = t.charAt(i);
            switch(c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '\"': sb.append("&quot;"); break;
                case '&':
                    // keep ampersands that already start an escaped entity
                    String substr = t.substring(i);
                    // Existing entities are not escaped twice. For example, "a<b & &lt;" becomes
                    // "a&lt;b &amp; &lt;".
                    if (substr.startsWith("&amp;") || substr.startsWith("&lt;") || substr.startsWith("&gt;") || substr.startsWith("&quot;") || substr.startsWith("&apos;")) {
                        sb.append("&");

                    } else
                        sb.append("&amp;");
                    break;
                case '\'': sb.append("&apos;"); break;
                // Backspace characters are dropped entirely.
                case '\b': break;

                default:
                    // Characters above '~' are converted to a numeric XML character reference
                    if(c > 0x7e)
                        sb.append("&#"+((int)c)+";");
                    else
                        sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Extracts the technology from a test object.
     *
     * @param obj The test object.
     * @return The technology name.
     */
    public static String getTechnologyFromTestObject(TestObject obj) {
     // Requires obj to be a TestObjectBase; any other TestObject implementation throws
     // ClassCastException.
     TestObjectBase testObjectBase = (TestObjectBase)obj;
     return testObjectBase.getTechnologyName();
    }

   /**
    * Extracts the LeanFt type from a test object.
    * 
    * @param obj The test object.
    * @return The LeanFt type name.
    */
   public static String getLeanFtTypeFromTestObject(TestObject obj) {
    // Same cast requirement as getTechnologyFromTestObject.
    TestObjectBase testObjectBase = (TestObjectBase)obj;
    return testObjectBase.getLeanFtTypeName();
   }

    // Returns a deep copy of the image
   static RenderedImage deepCopy(RenderedImage bi) {
       ColorModel cm = bi.getColorModel();
       boolean isAlphaPremultiplied = cm.isAlphaPremultiplied();
       // copyData(null) allocates a new raster and copies the pixels into it, so the copy shares
       // no pixel storage with bi; the color model is reused and image properties are not carried
       // over.
       WritableRaster raster = bi.copyData(null);
       return new BufferedImage(cm, raster, isAlphaPremultiplied, null);
   }

    /**
    * Disables "View last run results" menu item
    */
    public static void disableViewLastRunResultsMenuItem(){
        ConfigurationService service = new ConfigurationService();
        // Delegates to ConfigurationService, passing "LastReportPath" as the text to match in keys
        // of user configuration entries.
        service.removeUserConfigurationEntryContainingValueInKey("LastReportPath");
    }

   /**
    * Arguments to report parameters
    * @param args
    * @return
    */
    public static ReportParameter[] argumentsToReportParameters(Object[] args){
        // Null stays null, and an empty array gives an empty array.
        if(args == null){
            return null;
        }
        else{
            ReportParameter[] reportParameters = new ReportParameter[args.length];
            for (int i = 0; i < args.length; i++) {
                // Names are 1-based: {x, y} becomes arg1=x and arg2=y.
                reportParameters[i] = new ReportParameter(String.format("arg%s",(i+1)), args[i]);
            }
            return reportParameters;
        }
    }
}
