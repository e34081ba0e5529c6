/*
 * Declares the Room queries on table story_saved_item, which holds both saved posts and offline
 * posts, told apart by the type column; reads come back as RxJava Singles, while writes run
 * synchronously on the calling thread.
 */
package com.pelvebex.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.pelvebex.data.model.CategoryData

import io.reactivex.Single

@Dao
interface SavedDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(categoryData: CategoryData)

    @Query("SELECT * FROM story_saved_item where mID=:postId")
    fun getPost(postId: Int): Single<CategoryData>

    @Query("SELECT * FROM story_saved_item ORDER BY mID DESC")
    fun getAll(): Single<List<CategoryData>>

    @Query("DELETE FROM story_saved_item where mID=:id")
    fun delete(id: Int)

    /**
     * Empties the whole table, saved and offline rows alike.
     */
    @Query("DELETE FROM story_saved_item")
    fun deleteAll()

    @Query("SELECT * FROM story_saved_item WHERE type=:postType ORDER BY mID DESC")
    fun getOfflinePosts(postType: Int): Single<List<CategoryData>>

    /**
     * Inserts the whole list in one call; a row conflicting with an existing one replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveOfflinePosts(postList: List<CategoryData>)

    @Query("DELETE FROM story_saved_item WHERE type=:type")
    fun deleteOfflinePosts(type: Int)
}
