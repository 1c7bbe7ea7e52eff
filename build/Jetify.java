/*
 * Rewrites every .class file under the folder given as the first argument, in place. An ASM
 * ClassRemapper sends each class name through one Remapper. That Remapper tries the keys of
 * PREFIXES in insertion order and swaps in the value of the first key that starts the name. Names
 * that match no key pass through unchanged.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Points the class files under the given folder from the old support library's names to the
 * AndroidX names (what Android's build does for such libraries): the served SmartRefreshLayout
 * 2.0.5 still names android.support classes.
 */
public class Jetify {
    /**
     * The first match wins, so a longer key must come before any shorter key that begins it.
     * android/support/v4/view/ViewPager precedes android/support/v4/view/; otherwise ViewPager
     * would land in androidx/core/view/.
     */
    static final Map<String, String> PREFIXES = new LinkedHashMap<>();

    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIXES.put("android/support/v4/app/", "androidx/fragment/app/");
        PREFIXES.put("android/support/v4/content/", "androidx/core/content/");
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/", "androidx/core/widget/");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // A key without a trailing slash also matches longer names, and the rest of the
                // name is kept. For example,
                // android/support/v4/view/ViewPager$OnPageChangeListener becomes
                // androidx/viewpager/widget/ViewPager$OnPageChangeListener.
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                // No mapped value starts with any key, so a second run over the same folder
                // changes nothing.
                return name;
            }
        };
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            // The stream is cast to an Iterable so the loop body may throw the checked IOException
            // of readAllBytes and write, which a forEach lambda could not do.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                // With flags 0, ASM recomputes neither maximum stack sizes nor frames; it writes
                // the ones it read, with their names remapped.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(p)).accept(new ClassRemapper(writer, remapper), 0);
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
