/*
 * Drives the mobile API (MobileLab, Device, Application and controls) against the lab that
 * EngineFixture serves from mobile-lab.json, which records every request it receives. Reads are
 * checked against the model's values. Actions are checked by taking a mark, the current request
 * count, right after the locks and reads, then comparing sent(mark) with the expected command
 * strings, so earlier requests never count. requests and lastLaunchInfo give the data of whole
 * request types across the test, in receive order.
 */
package com.hp.lft.sdk.mobile;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hp.lft.report.ModifiableReportConfiguration;
import com.hp.lft.report.ReportConfigurationFactory;
import com.hp.lft.report.Reporter;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ImageFormat;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.Position;
import com.hp.lft.sdk.SvInfo;
import com.hp.lft.sdk.SwipeDirection;
import com.hp.lft.sdk.VideoData;
import com.hp.lft.sdk.VideoFormat;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.awt.Point;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The mobile jobs against the stand-in engine with the model mobile-lab.json, a lab of two devices:
 * what is read is checked against the model, what is done against the requests the engine received.
 */
class MobileJobsTest {

	/**
	 * Replaced before each test by start and closed after it by stop, so every test reads only its
	 * own fixture's request log.
	 */
	private EngineFixture fixture;

	@BeforeEach
	void start() throws Exception {
		fixture = new EngineFixture("mobile-lab.json");
	}

	@AfterEach
	void stop() {
		fixture.close();
	}

	/**
	 * The data of the requests of a type received so far.
	 */
	private List<JsonObject> requests(String type) {
		// Keeps receive order and returns each matching request's "data" object, not the whole
		// request.
		return fixture.engine.requests().stream().filter(r -> type.equals(r.get("type").getAsString()))
				.map(r -> r.getAsJsonObject("data")).collect(Collectors.toList());
	}

	private JsonObject lastLaunchInfo() {
		// With no LaunchApplication request yet, get(-1) throws IndexOutOfBoundsException, so call
		// this only after a lock.
		List<JsonObject> launches = requests("LaunchApplication");
		return launches.get(launches.size() - 1).getAsJsonObject("launch info");
	}

	/**
	 * The device commands since the given count, as Operation[parameters], lab commands with their type.
	 */
	private List<String> sent(int from) {
		// skip(from) drops every request before the mark, and only types starting with "Execute"
		// survive. Parameters is appended as compact JSON, so Operation "Touch" with Parameters
		// [3,4] reads "Touch[3,4]", and a data "type" such as LabManageCommand becomes a
		// "LabManageCommand:" prefix.
		return fixture.engine.requests().stream().skip(from).filter(r -> r.get("type").getAsString().startsWith("Execute"))
				.map(r -> r.getAsJsonObject("data"))
				.map(d -> (d.has("type") ? d.get("type").getAsString() + ":" : "") + d.get("Operation").getAsString() + d.get("Parameters"))
				.collect(Collectors.toList());
	}

	@Test
	void locksByDescriptionAndByIdAndReleases() throws Exception {
		DeviceSessionOptions options = new DeviceSessionOptions().setDeviceSource(DeviceSource.ON_PREMISES)
				.setAppsToInstall(new ApplicationDescription[] {new ApplicationDescription.Builder().identifier("com.acme.notes").name("Notes").build()})
				.setCollectVitals(DeviceVitalsCollectOptions.all());
		Device tablet = MobileLab.lockDevice(new DeviceDescription.Builder().osType("IOS").source("MC").build(), options);
		assertEquals("Tablet B", tablet.getName());
		assertEquals(DeviceSource.ON_PREMISES, tablet.getSource());
		assertEquals("Notes", tablet.describe(Application.class, new ApplicationDescription.Builder().identifier("com.acme.notes").build()).getName());
		// The log is expected to hold the name read that getName on the Notes app made.
		assertTrue(tablet.getLogs().contains("GetROProperty [\"name\"]"));

		Device phone = MobileLab.lockDeviceById("A1");
		assertEquals("A-100", phone.getModel());
		// A description no device fits fails with a message starting "No free device matches".
		GeneralLeanFtException noMatch = assertThrows(GeneralLeanFtException.class,
				() -> MobileLab.lockDevice(new DeviceDescription.Builder().manufacturer("Nobody").build()));
		assertTrue(noMatch.getMessage().startsWith("No free device matches"), noMatch.getMessage());
		// A1 is still locked by phone, so locking it a second time throws.
		assertThrows(GeneralLeanFtException.class, () -> MobileLab.lockDeviceById("A1"));

		// Taken after both locks, so sent holds only what the two unlocks send: one Release with
		// no parameters each.
		int mark = fixture.engine.requests().size();
		phone.unlock();
		tablet.unlock();
		assertEquals(List.of("LabManageCommand:Release[]", "LabManageCommand:Release[]"), sent(mark));
		// Succeeds only because the release above freed A1.
		assertEquals("A1", MobileLab.lockDeviceById("A1").getId());
	}

	/**
	 * The launch info is the flattened description (builder keys under the setters' names), the lab, and the
	 * options, whose device source replaces the description's; the SRF source goes to the SRF lab.
	 */
	@Test
	void lockRequestIsBuiltFromDescriptionAndOptions() throws Exception {
		// The options' ON_PREMISES replaces the description's "MC" and appears as 'DL'.
		// packaged(true) becomes 'instrumented', upload(2) becomes 'counter', and only the memory
		// flag of the vitals is true.
		MobileLab.lockDevice(new DeviceDescription.Builder().osType("IOS").osVersion("17.2").source("MC").build(), new DeviceSessionOptions()
				.setDeviceSource(DeviceSource.ON_PREMISES).setCollectLogs(false).setEnableServiceVirtualization(true)
				.setAppsToInstall(new ApplicationDescription[] {new ApplicationDescription.Builder().identifier("a").packaged(true).upload(2).build()})
				.setCollectVitals(new DeviceVitalsCollectOptions().setCollectMemory(true)));
		// JsonObject equality compares members as a map, so key order in the expected text does
		// not matter. The lenient parser accepts the single quotes.
		assertEquals(JsonParser.parseString("{'ostype':'IOS','osversion':'17.2','source':'DL','lab':'MobileCenter',"
				+ "'extraapps':[{'identifier':'a','instrumented':true,'counter':2}],'collectLogs':false,"
				+ "'vitalsCollectOptions':{'cpu':false,'memory':true,'freeMemory':false},'svEnabled':true}"), lastLaunchInfo());

		// With null options the defaults apply: an empty 'extraapps', collectLogs true, svEnabled
		// false, and neither 'source' nor 'vitalsCollectOptions'.
		MobileLab.lockDeviceById("A1", null);
		assertEquals(JsonParser.parseString("{'id':'A1','lab':'MobileCenter','extraapps':[],'collectLogs':true,'svEnabled':false}"), lastLaunchInfo());

		// The lock fails, but its LaunchApplication request is still recorded, so the next lines
		// can read the SRF lab and source from it.
		assertThrows(GeneralLeanFtException.class, () -> MobileLab.lockDeviceById("A1", new DeviceSessionOptions().setDeviceSource(DeviceSource.SRF_DEVICE_LAB)));
		assertEquals("srf", lastLaunchInfo().get("lab").getAsString());
		assertEquals("SRF", lastLaunchInfo().get("source").getAsString());
		// Converting each DeviceSource to its native constant and back must give the same
		// constant.
		for (DeviceSource source : DeviceSource.values()) {
			assertEquals(source, com.hp.lft.sdk.internal.DeviceSourceConverter.convertNativeConstToDeviceSourceEnum(
					com.hp.lft.sdk.internal.DeviceSourceConverter.convertDeviceSourceEnumToNativeConst(source)));
		}
	}

	@Test
	void deviceInfoAndOperations() throws Exception {
		Device device = MobileLab.lockDeviceById("A1", new DeviceSessionOptions().setEnableServiceVirtualization(true));
		// Fields are joined by single spaces. getSource().name() gives the enum name MOBILE_CENTER
		// rather than the native constant.
		assertEquals("A1 A-100 Acme ANDROID 13 Phone A MOBILE_CENTER private Lab 1", String.join(" ", device.getId(), device.getModel(),
				device.getManufacturer(), device.getOSType(), device.getOSVersion(), device.getName(), device.getSource().name(),
				device.getFleetType(), device.getLocation()));
		// Marked after the lock, so the expected list starts with Home.
		int mark = fixture.engine.requests().size();
		device.home();
		device.back();
		device.menu();
		device.recentApps();
		device.touch(new Point(3, 4));
		device.swipe(SwipeDirection.UP, new Location(Position.CENTER, new Point(1, 2)));
		// Velocity is split along the pan vector (30,40), whose length is 50. That gives 100·30/50
		// = 60.0 and 100·40/50 = 80.0, the two numbers expected in the Pan parameters.
		device.pan(new Point(0, 0), new Point(30, 40), new PanArgs().setVelocity(100.0).setGesture("fling"));
		device.shake();
		device.simulateGPSRelocate(1.5, 2.5);
		// Sent in the order number, time in background, respond, as "IncomingCall[\"+1\",5,true]".
		device.simulateIncomingCall("+1", new EventResponseArgs().setTimeInBackground(5).setRespondToEvent(true));
		device.simulateIncomingSMS("+1", "hi");
		device.networkVirtualizationStart("3G");
		device.networkVirtualizationStop();
		device.sendString("ab", 10);
		device.openViewer();
		// isViewerOpen also sends a ViewerCommand, so it appears between OpenViewer and
		// CloseViewer in the expected list.
		assertTrue(device.isViewerOpen());
		device.closeViewer();
		// The returned service id is used verbatim in the SvUploadScenario parameters below, as is
		// the scenario id in start and stop.
		String service = device.svUploadService("<service/>");
		// The folder under target persists between runs; the upload sends its file names and their
		// contents as two parallel arrays.
		Path scenarios = Files.createDirectories(Paths.get("target", "mobile-scenario"));
		Files.writeString(scenarios.resolve("s.xml"), "<s/>");
		String scenario = device.svUploadScenario(service, scenarios.toString());
		device.svStartScenario(scenario);
		device.svStopScenario(scenario);
		SvInfo sv = device.getSvInfo();
		assertEquals("http://127.0.0.1:6085 shop-lab", sv.getLabEndpoint() + " " + sv.getVirtualLabCfg());
		assertEquals(List.of("Home[]", "Back[]", "Menu[]", "RecentApps[]", "Touch[3,4]",
				"Swipe[\"Up\",{\"Type\":\"LocationFromRect\",\"Anchor\":\"CENTER\",\"Offset\":{\"X\":1,\"Y\":2}}]",
				"Pan[{\"Type\":\"Point\",\"X\":0,\"Y\":0},{\"Type\":\"Point\",\"X\":30,\"Y\":40},60.0,80.0,\"fling\"]",
				"Shake[]", "GPSRelocate[1.5,2.5]", "IncomingCall[\"+1\",5,true]", "IncomingSMS[\"+1\",\"hi\"]", "StartNV[\"3G\"]", "StopNV[]",
				"SendString[\"ab\",10]", "ViewerCommand:OpenViewer[]", "ViewerCommand:IsViewerOpen[]", "ViewerCommand:CloseViewer[]",
				"MobileDeviceCommand:SvUploadService[\"<service/>\"]",
				"MobileDeviceCommand:SvUploadScenario[\"" + service + "\",[\"s.xml\"],[\"<s/>\"]]",
				"MobileDeviceCommand:SvStartScenario[\"" + scenario + "\"]", "MobileDeviceCommand:SvStopScenario[\"" + scenario + "\"]",
				"MobileDeviceCommand:GetDeviceSvLabServerInfo[]"), sent(mark));
		// A zero velocity is rejected with IllegalArgumentException; this comes after the
		// comparison, so anything it sends is not checked.
		assertThrows(IllegalArgumentException.class, () -> device.pan(new Point(0, 0), new Point(1, 1), new PanArgs().setVelocity(0.0)));
	}

	/**
	 * Keys and orientations go by their camel-case names (landscape as "LandscapeRight"), key ids as given.
	 */
	@Test
	void keysAndOrientationsGoByName() throws Exception {
		Device device = MobileLab.lockDeviceById("B2");
		int mark = fixture.engine.requests().size();
		// Key enums go by camel-case name, so VOLUME_UP is sent as "VolumeUp". The count overload
		// appends the count, and a plain string key is sent unchanged.
		device.sendKey(Keys.VOLUME_UP);
		device.sendKey(Keys.ENTER, 3);
		device.sendKey("KEYCODE_A");
		// LANDSCAPE is sent as "LandscapeRight", not "Landscape".
		device.setOrientation(DeviceOrientation.LANDSCAPE);
		device.setOrientation(DeviceOrientation.PORTRAIT);
		assertEquals(List.of("SendKey[\"VolumeUp\"]", "SendKey[\"Enter\",3]", "SendKey[\"KEYCODE_A\"]",
				"SetOrientation[\"LandscapeRight\"]", "SetOrientation[\"Portrait\"]"), sent(mark));
	}

	/**
	 * Media go as a path or URL string, or as Media with the data in Base64 and its MIME type; the options as
	 * {"saveToPicturesFolder":..}, false when none are given.
	 */
	@Test
	void mediaGoAsPathUrlOrData() throws Exception {
		Device device = MobileLab.lockDeviceById("A1");
		// One byte is enough, since only the path string is checked.
		Path file = Files.write(Paths.get("target", "mobile-photo.png"), new byte[] {1});
		int mark = fixture.engine.requests().size();
		device.uploadMedia(file.toString(), "cam", new MediaUploadOptions(true));
		// Without MediaUploadOptions the third parameter still goes out, with saveToPicturesFolder
		// false.
		device.uploadMedia(new URL("http://127.0.0.1/p.png"), "cam");
		device.uploadMedia(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), ImageFormat.JPG, "cam");
		device.uploadMedia(new VideoData(new byte[] {1, 2}, VideoFormat.THREE_GP), "cam");
		List<JsonObject> uploads = requests("ExecuteLabCommand").subList(0, 4);
		assertEquals(4, sent(mark).size());
		assertEquals(JsonParser.parseString("['" + file + "','cam',{'saveToPicturesFolder':true}]"), uploads.get(0).get("Parameters"));
		assertEquals(JsonParser.parseString("['http://127.0.0.1/p.png','cam',{'saveToPicturesFolder':false}]"), uploads.get(1).get("Parameters"));
		assertEquals("image/jpeg", uploads.get(2).getAsJsonArray("Parameters").get(0).getAsJsonObject().get("MimeType").getAsString());
		// The bytes {1, 2} encode in Base64 as "AQI=", and THREE_GP maps to video/3gpp.
		assertEquals(JsonParser.parseString("{'Type':'Media','Base64Data':'AQI=','MimeType':'video/3gpp'}"),
				uploads.get(3).getAsJsonArray("Parameters").get(0));
	}

	@Test
	void appsOnTheDevice() throws Exception {
		Device device = MobileLab.lockDeviceById("A1");
		Application app = device.describe(Application.class, new ApplicationDescription.Builder().identifier("com.acme.shop").build());
		// Booleans and the upload count are turned into strings to join them. Packaged is true and
		// upload is 4 in the model.
		assertEquals("com.acme.shop Shop 2.1 true 4", String.join(" ", app.getIdentifier(), app.getName(), app.getVersion(),
				String.valueOf(app.isPackaged()), String.valueOf(app.getUpload())));
		int mark = fixture.engine.requests().size();
		app.install();
		app.launch();
		app.restart();
		app.kill();
		app.uninstall();
		app.startCameraSimulationMode("photo.png");
		app.simulateBarcodeScan("123");
		app.stopCameraSimulationMode();
		// Each simulateAuthentication call returns a new object. succeed sends "Success" alone;
		// fail sends "Failure" followed by the reason.
		app.simulateAuthentication().succeed();
		app.simulateAuthentication().fail("NotRecognized");
		assertEquals(List.of("Install[]", "Launch[]", "Restart[]", "Kill[]", "Uninstall[]", "StartCameraSimulationMode[\"photo.png\"]",
				"SimulateBarcodeScan[\"123\"]", "StopCameraSimulationMode[]", "SimulateAuthentication[\"Success\"]",
				"SimulateAuthentication[\"Failure\",\"NotRecognized\"]"), sent(mark));
	}

	@Test
	void controlsInAnApp() throws Exception {
		Application app = MobileLab.lockDeviceById("A1").describe(Application.class, new ApplicationDescription.Builder().identifier("com.acme.shop").build());
		// Descriptions filled through insertValue("text", …) rather than a builder are matched by
		// their text property.
		ButtonDescription buy = new ButtonDescription();
		buy.insertValue("text", "Buy");
		LabelDescription total = new LabelDescription();
		total.insertValue("text", "Total: 12");
		CheckBoxDescription gift = new CheckBoxDescription();
		gift.insertValue("text", "Gift wrap");
		EditField name = app.describe(EditField.class, new EditFieldDescription.Builder().hint("Name").build());
		EditField password = app.describe(EditField.class, new EditFieldDescription.Builder().hint("Password").build());
		assertEquals("Total: 12", app.describe(Label.class, total).getVisibleText());
		assertFalse(name.isPassword());
		assertTrue(password.isPassword());
		// Marked after the label text and isPassword reads, so only the four actions below are
		// compared.
		int mark = fixture.engine.requests().size();
		app.describe(Button.class, buy).tap();
		app.describe(CheckBox.class, gift).set(true);
		name.setText("Dana");
		password.setSecure("s3cret");
		assertEquals(List.of("Tap[]", "Set[true]", "SetText[\"Dana\"]", "SetSecure[\"s3cret\"]"), sent(mark));
		// The first request after the mark is the Tap, and its Object carries the control class
		// "Button".
		assertEquals("Button", fixture.engine.requests().get(mark).getAsJsonObject("data").getAsJsonObject("Object").get("Class").getAsString());
	}

	/**
	 * The lab address comes from the lab configuration and reaches the report's run information; the
	 * vitals the lock asked for are written beside the report, where its HTML charts them.
	 */
	@Test
	void labAddressAndVitalsChart() throws Exception {
		// Read from the lab configuration, without locking a device.
		assertEquals(new URL("http://127.0.0.1:8080/lab"), MobileLab.getMobileCenterAddress());
		ModifiableReportConfiguration configuration = ReportConfigurationFactory.createDefaultReportConfiguration();
		configuration.setTargetDirectory("target");
		configuration.setReportFolder("mobile-vitals");
		// The reporter is initialised before the lock so that the vitals the lock asks for are
		// written beside this report under target/mobile-vitals.
		Reporter.init(configuration);
		// Only CPU vitals are requested, so the chart expected below is "CPU (in %)".
		Device device = MobileLab.lockDeviceById("B2", new DeviceSessionOptions().setCollectVitals(new DeviceVitalsCollectOptions().setCollectCPU(true)));
		device.home();
		assertTrue(device.getVitals().startsWith("cpu "), device.getVitals());
		// Unlocked before generateReport, which returns the path of the HTML file read next.
		device.unlock();
		String html = Files.readString(Paths.get(Reporter.generateReport()));
		assertTrue(html.contains("http://127.0.0.1:8080/lab"), html);
		assertTrue(html.contains("<h2>Device vitals</h2>") && html.contains("CPU (in %)"), html);
	}
}
