/*
 * Wraps an upstream Flow so that each collect routes its values through a MappingCollector, whose
 * mode comes from the captured type. Every collect call starts its own upstream collection with a
 * new MappingCollector around the caller's collector.
 */
package com.valbevan.app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {

    /**
     * Mode code: 0 through 5 are passed as the collector mode, and any other value makes collect
     * use mode 7.
     */
    public final int type;

    /**
     * Source flow; collect neither stores nor filters it, it only hands the flow the wrapping
     * collector.
     */
    public final Flow upstream;

    public MappingFlow(Flow upstream, int type) {
        this.type = type;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.type) {
            case 0:
                Object objCollect = this.upstream.collect(new MappingCollector(collector, 0), continuation);
                // A COROUTINE_SUSPENDED result is returned as is, so the caller's continuation
                // resumes later. Any other result means upstream finished without suspending and
                // is replaced by Unit.INSTANCE.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                Object objCollect2 = this.upstream.collect(new MappingCollector(collector, 1), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            case 2:
                Object objCollect3 = this.upstream.collect(new MappingCollector(collector, 2), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
            case 3:
                Object objCollect4 = this.upstream.collect(new MappingCollector(collector, 3), continuation);
                return objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : Unit.INSTANCE;
            case 4:
                Object objCollect5 = this.upstream.collect(new MappingCollector(collector, 4), continuation);
                return objCollect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect5 : Unit.INSTANCE;
            case 5:
                Object objCollect6 = this.upstream.collect(new MappingCollector(collector, 5), continuation);
                return objCollect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect6 : Unit.INSTANCE;
            default:
                Object objCollect7 = this.upstream.collect(new MappingCollector(collector, 7), continuation);
                return objCollect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect7 : Unit.INSTANCE;
        }
    }
}
