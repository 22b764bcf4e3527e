package favorite;

/**
 * One entry of the favorite sport list (/appconf/favorite_sport): its id and name.
 */
public class FavoriteSportItem {
    private String id = "";
    private String name = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
