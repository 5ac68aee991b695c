/*
 * Checks by reflection that each nested class of R gives its int fields a 16-bit block of its own,
 * and that no value repeats.
 */
package in.velvevia.winx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHasItsOwnBlockAndNoIdRepeats() throws Exception {
        Set<Integer> blocks = new HashSet<>();
        // Shared across all classes, so a value repeated in two different classes also fails.
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getSimpleName(), fields.length > 0);
            // Upper 16 bits, so 0x7f020001 gives block 0x7f02.
            int block = fields[0].getInt(null) >>> 16;
            assertEquals(0x7f, block >>> 8);
            assertTrue("block shared: " + type.getSimpleName(), blocks.add(block));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), block, id >>> 16);
                assertTrue("id repeated: " + field.getName(), ids.add(id));
            }
        }
        // Blocks are distinct, so exactly eight nested classes are required.
        assertEquals(8, blocks.size());
    }
}
