/*
 * Tests how link-game rows are built: each pair becomes a picture entry followed by its name
 * entry. Pictures keep their pair's row, while names are spread over a shuffled set of rows in the
 * other column. The juice set must give six such pairs in a fixed order.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import midetra.xin.dsieu.entity.LinkDataBean;
import midetra.xin.dsieu.entity.LinkModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkGeneratorTest {

    @Test
    public void eachPictureIsFollowedByItsNameOnAShuffledRow() {
        List<LinkModel> models = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Names name0..name4 pair with pictures bztp1..bztp5, so pair i has picture bztp(i+1).
            models.add(new LinkModel("name" + i, "bztp" + (i + 1)));
        }

        List<LinkDataBean> beans = LinkGenerator.buildLinks(models);

        assertEquals(10, beans.size());
        Set<Integer> nameRows = new HashSet<>();
        for (int i = 0; i < 5; i++) {
            // Entries alternate, picture at 2i and its name at 2i+1, and both carry pairId i.
            LinkDataBean picture = beans.get(2 * i);
            LinkDataBean name = beans.get(2 * i + 1);
            // A picture is type "1" in column 0 at row i; its name is type "0" in column 1 at a
            // row that varies.
            assertEquals(Arrays.asList("bztp" + (i + 1), i, "1", 0, i),
                    Arrays.asList(picture.content, picture.pairId, picture.type, picture.column, picture.row));
            assertEquals(Arrays.asList("name" + i, i, "0", 1),
                    Arrays.asList(name.content, name.pairId, name.type, name.column));
            nameRows.add(name.row);
        }
        // The name rows are a permutation of 0..4, so each row of the right column holds exactly
        // one name.
        assertEquals(new HashSet<>(Arrays.asList(0, 1, 2, 3, 4)), nameRows);
    }

    @Test
    public void juiceLinksPairSixPicturesWithTheirNames() {
        // Called with a null context here, so this path needs none.
        List<LinkDataBean> beans = LinkGenerator.getJuiceLinks(null);

        assertEquals(12, beans.size());
        assertEquals("bztp1", beans.get(0).content);
        assertEquals("草莓汁", beans.get(1).content);
        // Six pairs make 12 entries; the sixth pair sits at 10 and 11.
        assertEquals("bztp6", beans.get(10).content);
        assertEquals("石榴汁", beans.get(11).content);
    }
}
