/*
 * Checks UnitTestBase the way a framework adapter drives it. Each test writes lft.properties into
 * its temporary folder and starts Probe in a second JVM with a job name and environment variables.
 * It then reads what Probe printed and the XML report written under that folder. One fixture
 * serves the whole class, so session counts are compared as deltas. Login and its subclasses call
 * the class and test hooks in the order an adapter would, and nodes flattens the report for
 * comparison.
 */
package com.hp.lft.unittesting;

import com.google.gson.JsonParser;
import com.hp.lft.report.Reporter;
import com.hp.lft.report.ReportingProvider;
import com.hp.lft.report.Status;
import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.uiapro.Button;
import com.hp.lft.sdk.uiapro.ButtonDescription;
import com.hp.lft.sdk.uiapro.Window;
import com.hp.lft.sdk.uiapro.WindowDescription;
import com.hp.lft.unittesting.datadriving.DataSource;
import com.hp.lft.unittesting.datadriving.DataSourceException;
import com.hp.lft.unittesting.datadriving.JunitDataSource;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The unit-test base as a user's test classes run it: each job runs the user's classes in a second
 * JVM, whose environment names the settings, with the calls a framework adapter makes, against the
 * stand-in engine started here; then the report it wrote is read.
 */
class UnitTestBaseTest {
    /**
     * Static and started once, so requests from every test accumulate in its log.
     */
    private static EngineFixture fixture;

    @TempDir
    Path dir;

    @BeforeAll
    static void start() throws Exception {
        fixture = new EngineFixture("sample.json");
    }

    @AfterAll
    static void stop() {
        fixture.close();
    }

    @Test
    void classOfPassingAndFailingTests() throws Exception {
        // Counted first, so the assertion at the end checks that the child JVM closed exactly one
        // session.
        long sessions = sessions("CLOSE_SESSION");
        // Probe's only output for this job is the report path, which run returns trimmed.
        String html = run("classes", Map.of());

        assertEquals(dir.resolve("RunResults/runresults.html").toString(), html);
        String cls = "Class " + Login.class.getName();
        // The run node's name is empty, hence the two spaces in "Run  Failed". The one failing
        // test makes the class, package and run fail.
        assertEquals(List.of("Run  Failed", "Package com.hp.lft.unittesting Failed", cls + " Failed", "Test ok Passed", "Step Button.click Passed",
                "Test exists Passed", "Test missing Failed", "Step Button.click Failed"), nodes(dir.resolve("RunResults/runresults.xml")));
        assertEquals(sessions + 1, sessions("CLOSE_SESSION"));
    }

    @Test
    void parameterizedTestIterationsKeepTheirArguments() throws Exception {
        run("parameterized", Map.of());

        // Indexes 3 to 8 skip the run, package and class nodes. Each iteration is a Test holding a
        // TestCase named with its arguments. The AssertionError shows up as a RunTimeError node.
        assertEquals(List.of("Test search Passed", "TestCase search[ann, 1] Passed", "CustomStep search Passed",
                "Test search Failed", "TestCase search[bob, 2] Failed", "RunTimeError java.lang.AssertionError Failed"),
                nodes(dir.resolve("RunResults/runresults.xml")).subList(3, 9));
    }

    /**
     * Each row runs the class once, grouped as a class case; a plain test closes the group, and the
     * next class counts its cases anew. A row that does not match the names is reported instead.
     */
    @Test
    void dataDrivenRowsAndParameterMismatch() throws Exception {
        Path data = Files.writeString(dir.resolve("data.json"), "{\"parameters\":[\"user\",\"pass\"],\"data\":[[\"ann\",\"a1\"],[\"bob\",\"b2\"]]}");
        run("rows", Map.of("LEANFT_DATASOURCE_PATH", data.toString()));

        // Indexes 2 to 13 start at the Rows class node. Each row becomes ClassCase [i], and the
        // plain summary test follows. Search then begins a new Package and Class and counts its
        // cases from [0] again.
        assertEquals(List.of("Class " + Rows.class.getName() + " Passed", "ClassCase [0] Passed", "Test login[0] Passed", "CustomStep ann,a1 Passed",
                "ClassCase [1] Passed", "Test login[1] Passed", "CustomStep bob,b2 Passed", "Test summary Passed",
                "Package com.hp.lft.unittesting Passed", "Class " + Search.class.getName() + " Passed", "ClassCase [0] Passed", "Test search[0] Passed"),
                nodes(dir.resolve("RunResults/runresults.xml")).subList(2, 14));

        // The second row has one value for two parameters.
        Files.writeString(data, "{\"parameters\":[\"user\",\"pass\"],\"data\":[[\"ann\",\"a1\"],[\"bob\"]]}");
        // LEANFT_TEST_DATA_FIELDS joins data path, class and method with '|'. The method named
        // here, login, is where the mismatch is reported.
        run("rows", Map.of("LEANFT_DATASOURCE_PATH", data.toString(), "LEANFT_TEST_DATA_FIELDS", data + "|" + Rows.class.getName() + "|login"));

        // The mismatch makes getAlmData throw, so Probe returns before running any test; the
        // report read holds only the failed login test.
        assertEquals(List.of("Run  Failed", "Test login Failed", "CustomStep Parameter mismatch Failed"), nodes(dir.resolve("RunResults/runresults.xml")));
    }

    /**
     * Each component opens and closes its own level; the output parameters of "order" go to the
     * output-data file beside the data source.
     */
    @Test
    void businessComponentsAndTheirOutput() throws Exception {
        Path data = Files.writeString(dir.resolve("in.json"), "{\"parameters\":[\"Nonexistent Parameter\"],\"data\":[[\"\"]]}");
        // LEANFT_BPT_RUN_DATA names the business component, OrderFlow, whose level each test
        // opens.
        String temp = run("components", Map.of("LEANFT_BPT_RUN_DATA", "OrderFlow", "LEANFT_DATASOURCE_PATH", data.toString(),
                "LEANFT_TEST_DATA_FIELDS", data + "|" + Order.class.getName() + "|order"));

        // OutputData.json is written beside the data source. It holds orderOutputParameters in
        // insertion order, with values turned to strings, so 42 becomes "42".
        assertEquals(JsonParser.parseString("{\"outputParameters\":[\"orderId\",\"total\"],\"data\":[[\"A-17\",\"42\"]]}"),
                JsonParser.parseString(Files.readString(dir.resolve("OutputData.json"))));
        // Probe prints two node types before the report path, so the report path is the third
        // output line.
        assertEquals(List.of("BusinessComponent OrderFlow Passed", "Step Button.click Passed",
                "BusinessComponent OrderFlow Failed", "RunTimeError java.lang.IllegalStateException Failed"), nodes(Paths.get(temp.split("\n")[2])).subList(3, 7));
        // After each test the current node is back at Class, so each component closed its own
        // level.
        assertEquals("Class\nClass", temp.substring(0, temp.lastIndexOf('\n')));
    }

    /**
     * Settings from the class path's leanft.properties when no file is named; the target directory
     * from its variable.
     */
    @Test
    void configurationFromResourceAndTargetFromEnvironment() throws Exception {
        // Put first on the child's class path, so its leanft.properties is the one found as a
        // resource.
        Path resources = Files.createDirectories(dir.resolve("resources"));
        Files.writeString(resources.resolve("leanft.properties"), settings() + "reportFolder=FromResource\n");
        Path target = dir.resolve("target");
        // lftConfigFile is set to an empty value, so run removes it and no settings file is named.
        // The folder name comes from the resource, and the target from LEANFT_REPORTS_TARGETDIR.
        assertEquals(target.resolve("FromResource/runresults.html").toString(),
                run("parameterized", Map.of("lftConfigFile", "", "LEANFT_REPORTS_TARGETDIR", target.toString()), resources));
    }

    @Test
    void dataSourceRowsAndErrors() throws Exception {
        // A number and a string both read as text: 3 prints as "3" and "4" as "4".
        Path data = Files.writeString(dir.resolve("data.json"), "{\"parameters\":[\"user\",\"count\"],\"data\":[[\"bob\",3],[\"ann\",\"4\"]]}");
        // Fields joined with '`'; the expected error shows Cls as class and m as method.
        String fields = data + "`Cls`m";
        assertEquals("bob 3\nann 4", run("table", Map.of("LEANFT_DATASOURCE_PATH", data.toString())));
        // Without LEANFT_DATASOURCE_PATH the table is empty and nothing is printed.
        assertEquals("", run("table", Map.of()));
        Files.writeString(data, "{\"parameters\":[\"user\",\"count\"],\"data\":[[\"bob\",3],[\"ann\"]]}");
        assertEquals("Row 2 of " + data + " has 1 values for the 2 parameters [user, count]. Cls m",
                run("table", Map.of("LEANFT_DATASOURCE_PATH", data.toString(), "LEANFT_TEST_DATA_FIELDS", fields)));
        // With no fields variable, the class and method of the error are null.
        assertEquals("Unable to read the data source:::java.nio.file.NoSuchFileException: none null null",
                run("table", Map.of("LEANFT_DATASOURCE_PATH", "none")));
    }

    /**
     * Output parameters come from the test's map field, also when a superclass declares it.
     */
    @Test
    void outputParametersOfATest() throws Exception {
        // The anonymous subclass makes the map a superclass field, which the lookup must still
        // find.
        Order order = new Order() {};
        order.orderOutputParameters.put("count", 3);
        // The field is found by the test name plus "OutputParameters". Values come back as
        // strings, so 3 becomes "3".
        assertEquals(Map.of("count", "3"), DataSource.getOutputParametersData(order, "order"));
        // No confirmOutputParameters field exists, so the result is null.
        assertNull(DataSource.getOutputParametersData(order, "confirm"));
        // testOutputParameters exists but is a String, not a map, so the lookup throws.
        assertThrows(DataSourceException.class, () -> DataSource.getOutputParametersData(order, "test"));
    }

    @Test
    void testNames() {
        // Everything from the first '[' is dropped, so "a[1]b[2]" gives "a".
        assertEquals("login", UnitTestBase.removeCaseCharacters("login[1: a]"));
        assertEquals("a", UnitTestBase.removeCaseCharacters("a[1]b[2]"));
        // The test field is still null here, since no test has run.
        assertEquals("[Undefined]", new Login().getFrameworkTestName(false));
    }

    private long sessions(String type) {
        return fixture.engine.requests().stream().filter(r -> type.equals(r.get("type").getAsString())).count();
    }

    private String settings() {
        // Points the child at this class's fixture, with autoLaunch off.
        return "serverAddress=ws://127.0.0.1:" + fixture.engine.getPort() + "\nautoLaunch=false\n";
    }

    private String run(String job, Map<String, String> variables) throws Exception {
        return run(job, variables, null);
    }

    /**
     * Runs the job's classes in a second JVM with the settings file that lftConfigFile names (and the
     * resource folder first on the class path) and returns what it printed.
     */
    private String run(String job, Map<String, String> variables, Path resources) throws Exception {
        // Rewritten for every run, with the current test's temporary folder as targetDirectory.
        Path settings = Files.writeString(dir.resolve("lft.properties"), settings() + "targetDirectory=" + dir + "\n");
        // Entries earlier on the class path win resource lookups, so the resources folder is put
        // before the inherited path.
        String classPath = (resources == null ? "" : resources + File.pathSeparator) + System.getProperty("java.class.path");
        ProcessBuilder builder = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", classPath, Probe.class.getName(), job);
        // Set before putAll, so a job's variables can override or blank it.
        builder.environment().put("lftConfigFile", settings.toString());
        builder.environment().putAll(variables);
        // An empty value unsets the variable.
        builder.environment().values().remove("");
        // Standard error is discarded, so the result holds only Probe's standard output.
        Process process = builder.redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // Standard output is read to its end before waitFor, so a full pipe cannot block the
        // child. trim drops the final newline.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        process.waitFor();
        return output;
    }

    /**
     * The report's nodes in document order, as "type name status".
     */
    private static List<String> nodes(Path xml) throws Exception {
        // getElementsByTagName walks all descendants in document order, so nested report nodes
        // come out parent before child.
        NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml.toFile()).getElementsByTagName("Node");
        List<String> nodes = new ArrayList<>();
        for (int i = 0; i < list.getLength(); i++) {
            Element node = (Element) list.item(i);
            nodes.add(node.getAttribute("type") + " " + node.getAttribute("name") + " " + node.getAttribute("status"));
        }
        return nodes;
    }

    private static Button button(String name) throws Exception {
        return Desktop.describe(Window.class, new WindowDescription.Builder().name("Sample").build())
                .describe(Button.class, new ButtonDescription.Builder().name(name).build());
    }

    /**
     * A user's test class; the adapter names the running test and makes the calls around it.
     */
    public static class Login extends UnitTestBase {
        /**
         * The current test's name, returned by getTestName to the base. It stays null until test
         * or parameterizedTest sets it.
         */
        String test;

        @Override
        protected String getClassName() {
            return getClass().getName();
        }

        @Override
        protected String getTestName() {
            return test;
        }

        /**
         * The name must be set before testSetup, which opens the test's report node under it.
         */
        void test(String name, Executable body) throws Exception {
            test = name;
            testSetup();
            execute(body);
            testTearDown();
        }

        void parameterizedTest(String method, String arguments, Executable body) throws Exception {
            // The name includes the arguments, for example "search[ann, 1]".
            test = method + arguments;
            parameterizedTestSetup(method, arguments);
            execute(body);
            testTearDown();
        }

        /**
         * Catches Throwable, so assertion errors are also recorded as Failed. The caller then
         * still runs testTearDown.
         */
        private void execute(Executable body) {
            try {
                body.execute();
            } catch (Throwable t) {
                setStatus(Status.Failed, t);
            }
        }
    }

    public static class Search extends Login {
    }

    public static class Rows extends Login {
    }

    public static class Order extends Login {
        Map<String, Object> orderOutputParameters = new LinkedHashMap<>();
        String testOutputParameters = "not a map";
    }

    /**
     * The second JVM: runs the job's classes and prints the report's path.
     */
    public static class Probe {
        public static void main(String[] args) throws Exception {
            // The table job returns without printing the report path, as does a rows run whose
            // data source fails.
            switch (args[0]) {
                case "classes":
                    Login login = new Login();
                    login.classSetup();
                    login.test("ok", () -> button("OK").click());
                    login.test("exists", () -> button("OK").exists());
                    login.test("missing", () -> button("Missing").click());
                    login.classTearDown();
                    break;
                case "parameterized":
                    Search search = new Search();
                    search.classSetup();
                    search.parameterizedTest("search", "[ann, 1]", () -> Reporter.reportEvent("search", ""));
                    search.parameterizedTest("search", "[bob, 2]", () -> { throw new AssertionError("bob"); });
                    search.classTearDown();
                    break;
                case "rows":
                    Iterable<String[]> table;
                    try {
                        // Reads the data source named by the environment. A DataSourceException
                        // ends the job before any class setup.
                        table = UnitTestBase.getAlmData();
                    } catch (DataSourceException e) {
                        return;
                    }
                    Rows rows = new Rows();
                    rows.classSetup();
                    // The enhanced for gives each lambda its own row, and i++ numbers the test
                    // names 0, 1 and so on.
                    int i = 0;
                    for (String[] row : table) {
                        rows.test("login[" + i++ + "]", () -> Reporter.reportEvent(String.join(",", row), ""));
                    }
                    rows.test("summary", () -> {});
                    rows.classTearDown();
                    // A second class after the first is torn down, so its cases are counted from
                    // [0] again.
                    Search next = new Search();
                    next.classSetup();
                    next.test("search[0]", () -> {});
                    next.classTearDown();
                    break;
                case "components":
                    Order order = new Order();
                    order.classSetup();
                    order.test("order", () -> {
                        button("OK").click();
                        order.orderOutputParameters.put("orderId", "A-17");
                        order.orderOutputParameters.put("total", 42);
                    });
                    // Printed after each test, so the caller can see which report level is
                    // current.
                    System.out.println(currentNodeType());
                    order.test("confirm", () -> { throw new IllegalStateException("no confirm"); });
                    System.out.println(currentNodeType());
                    order.classTearDown();
                    break;
                case "table":
                    try {
                        for (String[] row : new JunitDataSource().getDataTable()) {
                            System.out.println(String.join(" ", row));
                        }
                    } catch (DataSourceException e) {
                        System.out.println(e.getMessage() + " " + e.getClassName() + " " + e.getMethodName());
                    }
                    return;
            }
            // Printed last, so the report path is the final output line.
            System.out.println(Reporter.generateReport());
        }

        private static Object currentNodeType() {
            // The type of the report node now open in this JVM's reporter.
            return ReportingProvider.getInstance().getInternalReporter().getReportModel().getCurrentNode().getReportEventType();
        }
    }
}
