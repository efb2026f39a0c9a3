// Stand-in for the outside screen-recorder program, not the real recorder (see the class comment).
package screenrecorder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;

/**
 * Stand-in for the outside screen-recorder program (not the real one, which is not part of this
 * project): the build packs it as {@code Tools/ScreenRecorder/ScreenRecorder.jar} under the product
 * home, where the SDK's ScreenRecorder runs it as
 * {@code java -jar ScreenRecorder.jar --output <file> --source <source> --use-compression <bool>}.
 * It records nothing: it writes the output file at once, prints "Screen recorder started.", and on
 * a new line (or the end) of its input writes the recording's details (source, compression, start
 * and stop times) to the file and exits.
 */
public class ScreenRecorder {

    public static void main(String[] args) throws IOException {
        String output = null;
        String source = null;
        String compression = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--output": output = args[i + 1]; break;
                case "--source": source = args[i + 1]; break;
                case "--use-compression": compression = args[i + 1]; break;
                default: break;
            }
        }
        if (output == null) {
            System.out.println("Usage: --output <file> [--source <source>] [--use-compression <true|false>]");
            System.exit(1);
        }
        Path file = Paths.get(output);
        if (file.getParent() != null) {
            Files.createDirectories(file.getParent());
        }
        String details = "Stand-in screen recording\nsource: " + source + "\ncompression: " + compression + "\nstarted: " + LocalDateTime.now() + "\n";
        Files.write(file, details.getBytes(StandardCharsets.UTF_8));
        System.out.println("Screen recorder started.");
        System.out.flush();
        new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).readLine();
        try (PrintWriter writer = new PrintWriter(Files.newBufferedWriter(file, StandardCharsets.UTF_8))) {
            writer.print(details + "stopped: " + LocalDateTime.now() + "\n");
        }
        System.out.println("Screen recorder stopped.");
    }
}
