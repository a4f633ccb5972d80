/*
 * Parses "name = value" lines from a Loader into string, list or map values, replacing the whole
 * set on each reload that the loader reports as changed. Parsed values go through the
 * post-processor before becoming visible, and listeners hear of each successful load or read
 * failure.
 */
package ru.selrivan.util.cuteconfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import ru.selrivan.util.cuteconfig.exc.ParamNotFoundException;
import ru.selrivan.util.cuteconfig.loader.Loader;
import ru.selrivan.util.cuteconfig.model.ValType;
import ru.selrivan.util.cuteconfig.model.Value;

@RequiredArgsConstructor
public class Configuration {
    private final String path;
    private final Loader loader;
    @Setter
    private PostProcessor postProcessor = values -> values;
    @Getter
    private final List<ConfigurationListener> listeners = new ArrayList<>();
    /**
     * Starts empty, so getValue throws for every name until a reload succeeds.
     */
    private Map<String, Value> values = Map.of();

    public void reload() {
        try {
            if (!loader.fileIsChanged()) {
                return;
            }
            Map<String, Value> read = new HashMap<>();
            for (String line : loader.readFile()) {
                // Limit 2 splits on the first '=' only, so "a = b=c" keeps "b=c"; lines without
                // '=' are skipped, and a repeated name overwrites the earlier one.
                String[] pair = line.split("=", 2);
                if (pair.length < 2) {
                    continue;
                }
                String name = pair[0].trim();
                String text = pair[1].trim();
                Value.ValueBuilder value = Value.builder().paramName(name);
                if (!text.matches("\\[.*]|\\{.*}")) {
                    value.type(ValType.STRING).string(text);
                } else {
                    // Strips the outer pair and splits on commas with any spacing, e.g. "[a, , b]"
                    // gives a, "", b, and the empty item is then dropped.
                    List<String> items = new ArrayList<>(List.of(text.substring(1, text.length() - 1).trim().split("\\s*,\\s*")));
                    items.removeIf(String::isEmpty);
                    if (text.startsWith("[")) {
                        value.type(ValType.LIST).list(items).set(Set.copyOf(items));
                    } else {
                        Map<String, String> map = new HashMap<>();
                        for (String item : items) {
                            // Splits each item on its first colon, so "k : 1" maps k to 1.
                            String[] entry = item.split("\\s*:\\s*", 2);
                            map.put(entry[0], entry[1]);
                        }
                        value.type(ValType.MAP).map(map);
                    }
                }
                read.put(name, value.build());
            }
            long modified = loader.getLastTimeModified();
            // Assigned only after every line is parsed, so a read failure leaves the previous
            // values in place.
            values = postProcessor.process(read);
            listeners.forEach(listener -> listener.onFileChanged(modified));
        } catch (IOException e) {
            listeners.forEach(listener -> listener.onReadFileError(path, e));
        }
    }

    public Value getValue(String paramName) {
        // Throws ParamNotFoundException rather than returning null for an unknown name.
        return Optional.ofNullable(values.get(paramName)).orElseThrow(() -> new ParamNotFoundException(paramName));
    }
}
