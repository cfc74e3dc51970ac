package shared;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "useful_cache_dir_tab")
public class UsefulCacheDir {
    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "residual_dir_id")
    public long residualDirId;

    @ColumnInfo(name = "useful_cache_dir")
    public String usefulCacheDir;

    @ColumnInfo(name = "useful_cache_type")
    public CacheType usefulCacheType;
}
