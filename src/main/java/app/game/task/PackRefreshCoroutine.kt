package app.game.task

import y4.q

/**
 * Hands this fragment and a CollectStateCoroutine built on it to q.
 */
public suspend fun UserMoreCardsFragment.packRefreshCoroutine() {
    q(this, CollectStateCoroutine(this))
}
