import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Rewrites a library jar built against the old support library to AndroidX, in place, with
 * Jetifier's default mapping, as Android's own build does for such a dependency.
 */
public class Jetify {
    public static void main(String[] jars) throws Exception {
        // Forward mapping, not rewriting the support library itself, falling back for unknown types.
        Processor processor = Processor.Companion.createProcessor(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, null, null);
        for (String jar : jars) {
            File from = new File(jar);
            File to = new File(jar + ".jetified");
            processor.transform(Collections.singleton(new FileMapping(from, to)), false);
            if (to.exists()) Files.move(to.toPath(), from.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
