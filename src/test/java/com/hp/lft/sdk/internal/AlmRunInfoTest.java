/*
 * Tests how run information is read from environment variables. A running JVM cannot change its
 * own environment, so probe starts a second JVM on the same class path with the given variables
 * and runs Probe there. It returns the single line Probe prints and discards standard error. Each
 * expected line follows Probe's field order, and its last field says whether business component
 * run information was found. missingVariable runs in this JVM, where the variable is expected to
 * be absent.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.AlmRunInfo;
import com.hp.lft.sdk.GeneralLeanFtException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Run information read from the environment. The variables are set for a second JVM that runs Probe.
 */
class AlmRunInfoTest {

	/**
	 * JSON for LEANFT_ALM_TEST_RUN_INFO; its numbers come back as the whole values 42, 1001 and 3
	 * in the probe output.
	 */
	private static final String RUN_INFO = "{\"TesterName\":\"tess\",\"TestId\":42,\"TestName\":\"Login\",\"TestSetId\":\"7\",\"RunId\":1001,\"TestInstanceId\":3}";

	@Test
	void readsRunInformationAndParameters(@TempDir Path dir) throws Exception {
		// Column names come from parameters and the first data row supplies the values: user=bob
		// and count=3, printed as 3.0, so numbers are read as doubles.
		Path dataSource = Files.writeString(dir.resolve("data.json"), "{\"parameters\":[\"user\",\"count\"],\"data\":[[\"bob\",3],[\"ann\",4]]}");
		assertEquals("ALM_TEST_TYPE tess 42 Login 7 1001 3 {count=3.0, user=bob} false",
				probe(Map.of("LEANFT_ALM_TEST_RUN_INFO", RUN_INFO, "LEANFT_DATASOURCE_PATH", dataSource.toString())));
		// With LEANFT_BPT_RUN_DATA in place of a data source, the type becomes BC_TEST_TYPE,
		// parameters stay null and business component information is present.
		assertEquals("BC_TEST_TYPE tess 42 Login 7 1001 3 null true",
				probe(Map.of("LEANFT_ALM_TEST_RUN_INFO", RUN_INFO, "LEANFT_BPT_RUN_DATA", "bc")));
	}

	@Test
	void missingVariable() throws Exception {
		// Without the variable, the helper returns null, while constructing AlmRunInfoImpl
		// directly throws.
		assertNull(new AlmUtilsHelper().getAlmRunInfo());
		GeneralLeanFtException error = assertThrows(GeneralLeanFtException.class, AlmRunInfoImpl::new);
		assertEquals("Error reading LEANFT_ALM_TEST_INFO environment variable value", error.getMessage());
	}

	private static String probe(Map<String, String> variables) throws Exception {
		ProcessBuilder builder = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), Probe.class.getName());
		builder.environment().putAll(variables);
		Process process = builder.redirectError(ProcessBuilder.Redirect.DISCARD).start();
		// All output is read before waitFor, so the child never stalls on a full pipe while this
		// thread waits; trim drops the trailing line break.
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
		process.waitFor();
		return output;
	}

	/**
	 * Prints the test type and the run information that the SDK reads in this JVM.
	 */
	public static class Probe {
		public static void main(String[] args) throws Exception {
			// The default container's helper reads this process's environment, which is why Probe
			// has to run in the child JVM.
			AlmRunInfo info = ServiceRegistry.getDefaultContainer().getAlmUtilsHelper().getAlmRunInfo();
			System.out.println(info.getTestType() + " " + info.getTesterName() + " " + info.getTestId() + " " + info.getTestName() + " "
					+ info.getTestSetId() + " " + info.getRunId() + " " + info.getTestInstanceId() + " " + info.getParameters() + " "
					+ (info.getBusinessComponentRunInfo() != null));
		}
	}
}
