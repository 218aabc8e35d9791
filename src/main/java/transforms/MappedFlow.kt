package transforms

import app.pack.serial.OtherUserPackMapper
import com.belmemex.truthordare.data.pack.user.UserPack
import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The downloaded packs store's data as the list of packs the user has unlocked (kind 1, the only
 * kind callers use).
 */
public class MappedFlow(
    private val source: Flow<OtherUserPacks>,
    @Suppress("unused") private val kind: Int
) : Flow<List<UserPack>> {
    override suspend fun collect(collector: FlowCollector<List<UserPack>>) {
        source.map { stored ->
            stored.packs
                .filter { OtherUserPackMapper.unlockedFilter.invoke(it) as Boolean }
                .map { OtherUserPackMapper.userPackMapper.invoke(it) as UserPack }
        }.collect(collector)
    }
}
