/*
 * Builds the object graph for the empty-website warning screen. The factory checks its two inputs,
 * the component keeps them, and inject fills a bottom-sheet fragment with a view proxy, a
 * presenter and a data provider. One SwitchingProvider, keyed by an int id, creates all three
 * bindings lazily. Each is wrapped in DoubleCheck, so it is built at most once per component and
 * then shared. Resolution runs from the view proxy to the presenter to the data provider. The
 * activity and the entry point supply the outside inputs: the navigator and the repository.
 */
package com.dorlezo.autofill.emptywebsitewarning.dagger;

import com.dorlezo.autofill.emptywebsitewarning.EmptyWebsiteWarningContract;
import com.dorlezo.autofill.emptywebsitewarning.domain.EmptyWebsiteWarningDataProvider;
import com.dorlezo.autofill.emptywebsitewarning.presenter.EmptyWebsiteWarningPresenter;
import com.dorlezo.autofill.emptywebsitewarning.view.BottomSheetEmptyWebsiteWarningDialogFragment;
import com.dorlezo.autofill.emptywebsitewarning.view.EmptyWebsiteWarningActivity;
import com.dorlezo.autofill.emptywebsitewarning.view.EmptyWebsiteWarningViewProxy;
import com.dorlezo.autofill.internal.AutofillApiEntryPoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEmptyWebsiteWarningComponent {
  // Gives callers a new stateless Factory on every call.
  public static EmptyWebsiteWarningComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EmptyWebsiteWarningComponent.Factory {
    @Override
    public EmptyWebsiteWarningComponent create(EmptyWebsiteWarningActivity activity,
        AutofillApiEntryPoint entryPoint) {
      // Dagger's Preconditions throw on null here, so a missing activity or entry point fails at
      // creation rather than later, when a SwitchingProvider dereferences it.
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(entryPoint);
      return new EmptyWebsiteWarningComponentImpl(activity, entryPoint);
    }
  }

  public static final class EmptyWebsiteWarningComponentImpl implements EmptyWebsiteWarningComponent {
    public Provider emptyWebsiteWarningDataProviderProvider;

    public Provider emptyWebsiteWarningPresenterProvider;

    public Provider emptyWebsiteWarningViewProxyProvider;

    /**
     * Held for the component's lifetime and passed to the view proxy when that proxy is first
     * built.
     */
    public final EmptyWebsiteWarningActivity activity;

    /**
     * Supplies the navigator for the view proxy and the repository for the data provider. Each
     * getter runs only once, when its cached binding is first created.
     */
    public final AutofillApiEntryPoint entryPoint;

    public final Provider<EmptyWebsiteWarningContract.DataProvider> dataProviderProvider;

    public final Provider<EmptyWebsiteWarningContract.Presenter> presenterProvider;

    public final Provider<EmptyWebsiteWarningContract.ViewProxy> viewProxyProvider;

    public EmptyWebsiteWarningComponentImpl(EmptyWebsiteWarningActivity activityParam,
        AutofillApiEntryPoint entryPointParam) {
      this.activity = activityParam;
      this.entryPoint = entryPointParam;
      // Nothing is built yet: ids 2, 1 and 0 pick cases in SwitchingProvider.get. The providers
      // can refer to one another through these fields because none calls get() before the
      // constructor has set all three.
      this.dataProviderProvider = DoubleCheck.provider(new SwitchingProvider<EmptyWebsiteWarningContract.DataProvider>(this, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<EmptyWebsiteWarningContract.Presenter>(this, 1));
      this.viewProxyProvider = DoubleCheck.provider(new SwitchingProvider<EmptyWebsiteWarningContract.ViewProxy>(this, 0));
    }

    @Override
    public void inject(BottomSheetEmptyWebsiteWarningDialogFragment bottomSheetarg) {
      // Asking for the view proxy builds the presenter, and the presenter builds the data
      // provider. The next two lines therefore receive those same cached instances, so the
      // fragment and its view proxy share one presenter.
      bottomSheetarg.viewProxy = viewProxyProvider.get();
      bottomSheetarg.presenter = presenterProvider.get();
      bottomSheetarg.dataProvider = dataProviderProvider.get();
    }

    /**
     * One class serves all three bindings, chosen by id. It keeps a back-reference to the
     * component so it can read the stored inputs and the other cached providers.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final EmptyWebsiteWarningComponentImpl emptyWebsiteWarningComponentImpl;

      public final int id;

      public SwitchingProvider(EmptyWebsiteWarningComponentImpl emptyWebsiteWarningComponentImpl,
          int id) {
        this.emptyWebsiteWarningComponentImpl = emptyWebsiteWarningComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dorlezo.autofill.emptywebsitewarning.view.EmptyWebsiteWarningViewProxy 
          // Gets the presenter through presenterProvider instead of constructing one, so the proxy
          // shares the presenter that is injected into the fragment.
          return (T) new EmptyWebsiteWarningViewProxy(emptyWebsiteWarningComponentImpl.activity, emptyWebsiteWarningComponentImpl.presenterProvider.get(), emptyWebsiteWarningComponentImpl.entryPoint.getNavigator());

          case 1: // com.dorlezo.autofill.emptywebsitewarning.presenter.EmptyWebsiteWarningPresenter 
          return (T) new EmptyWebsiteWarningPresenter(emptyWebsiteWarningComponentImpl.dataProviderProvider.get());

          case 2: // com.dorlezo.autofill.emptywebsitewarning.domain.EmptyWebsiteWarningDataProvider 
          // The repository is fetched from the entry point only on the first get, because
          // DoubleCheck caches the result.
          return (T) new EmptyWebsiteWarningDataProvider(emptyWebsiteWarningComponentImpl.entryPoint.getEmptyWebsiteWarningRepository());

          // Any id other than 0, 1 or 2 fails fast with an AssertionError that carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
