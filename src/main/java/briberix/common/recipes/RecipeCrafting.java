/*
 * Plain data holder for a string-described crafting recipe: type, output, shape rows, alias map
 * and inputs, each starting empty rather than null.
 */
package briberix.common.recipes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecipeCrafting {

    public String type = "";
    public String output = "";
    public List<String> shape = new ArrayList<String>();
    public Map<String, String> alias = new HashMap<String, String>();
    public List<String> inputs = new ArrayList<String>();
}
