/*
 * Builds a Retrofit instance on top of a given OkHttpClient and base URL, and registers a version
 * parameter map through c_2 whenever a client is constructed. The nested Builder collects plain
 * OkHttp interceptors, Interceptor2 entries, interceptors keyed by an Interceptor2 name, and event
 * listener factories. build2 installs all of them on one OkHttpClient.Builder and creates the
 * client. getRetrofit creates Retrofit on its first call and reuses it afterwards, letting an
 * optional RetrofitCustomizer change the Retrofit.Builder first. getClient returns the supplied
 * client, or else the one held inside Retrofit.
 */
package app.http;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.hm.networkkit.report.c_2;

import d4.ApiInterceptor;
import d4.ClientCustomizer;
import d4.Interceptor2;
import w3.ApiInterceptorAdapter;
import x3.RetrofitCustomizer;
import x3.RetrofitProvider;
import y3.EventHook;
import y3.CompositeEventListener.ListenerFactory;
import y3.HookEventListener.ContextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient implements RetrofitProvider{
    private final OkHttpClient client;
    private final String baseUrl;
    /**
     * Null until the first getRetrofit call, which creates and caches it under that method's lock.
     */
    private Retrofit retrofit;
    /**
     * Optional; when null the Retrofit.Builder is built without changes.
     */
    private final RetrofitCustomizer customizer;
    private final String versionKey = "lite_version";

    public RetrofitClient(OkHttpClient client, String baseUrl) {
        this(client, baseUrl, null);
    }

    /**
     * Registration happens in the constructor, so every instance, including each one made by
     * Builder.build2, registers buildParams again.
     */
    public RetrofitClient(OkHttpClient client, String baseUrl, RetrofitCustomizer customizer){
        this.client = client;
        this.baseUrl = baseUrl;
        this.customizer = customizer;

        registerReportParams();

    }

    private void registerReportParams() {
        // Passes buildParams as a method reference rather than a finished map, so a new map is
        // made each time that reference is invoked.
        c_2.c().a(this::buildParams);
    }
    /**
     * Returns a fresh raw HashMap with exactly one entry: versionKey mapped to a fixed version
     * string.
     */
    private Map buildParams(){
        HashMap param=new HashMap();
        param.put(versionKey,"1.5.3");
        return param;
    }


    @NonNull
    @Override
    public synchronized Retrofit getRetrofit() {
        // Because the method is synchronized, concurrent first calls create only one Retrofit;
        // every later call returns the cached instance.
        if (retrofit == null) {
            // Scalars is added before Gson because Retrofit asks converter factories in order;
            // with Gson first, String and primitive bodies would also be parsed as JSON.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create());
            if (customizer != null) {
                // The customizer's return value replaces the builder, so it may hand back the same
                // builder or a new one, and build() runs on whichever it returns.
                builder = customizer.customize(builder);
            }
            retrofit = builder.build();
        }
        return retrofit;
    }

    @NonNull
    @Override
    public OkHttpClient getClient() {
        // A non-null client is returned without creating Retrofit; otherwise Retrofit is built and
        // its call factory is cast, which holds only when that factory is an OkHttpClient.
        if (client != null){
            return client;
        }else{
            Retrofit retrofit= getRetrofit();
            return (OkHttpClient) retrofit.callFactory();
        }
    }

    /**
     * Collects settings in any order; nothing is applied to OkHttp until build2 reads all fields
     * at once.
     */
    public static class Builder {
        /**
         * Maps an Interceptor2 name to interceptors that build2 installs just before that
         * Interceptor2; filled by addParamInterceptor.
         */
        @Nullable
        private Map<String, List<Object>> requestParams;
        /**
         * Maps an Interceptor2 name to interceptors that build2 installs just after that
         * Interceptor2; filled by addRequestInterceptor.
         */
        @Nullable
        private Map<String, List<Object>> requestHeaders;
        @Nullable
        private OkHttpClient.Builder clientBuilder;
        @Nullable
        private Context appContext;
        @Nullable
        private String baseUrlValue;
        @Nullable
        private RetrofitCustomizer retrofitCustomizer;
        /**
         * Holds both okhttp3.Interceptor and Interceptor2 objects in the order they were added;
         * build2 installs them in that order, and OkHttp runs application interceptors in the
         * order they were added.
         */
        @NonNull
        private final List<Object> interceptors = new ArrayList<>();
        @Nullable
        private List<EventListener.Factory> eventListenerFactories;
        @NonNull
        private final ContextHelper eventListenerBuilder;

        public Builder(@NonNull Context appContext) {
            this.appContext = appContext;
            this.eventListenerBuilder = new ContextHelper(appContext);
            // The context helper becomes the first factory, so eventListenerFactories is never
            // null once a Builder exists.
            addEventListenerFactory(eventListenerBuilder);

        }


        private void addRequestInterceptor(@NonNull String apiName, @NonNull Object interceptor) {

            // Objects of any other type are dropped silently; the public callers pass only
            // Interceptor or Interceptor2, so they always pass this check.
            if (!(interceptor instanceof Interceptor2) && !(interceptor instanceof Interceptor)) {
                return;
            }
            if (requestHeaders == null) {
                requestHeaders = new HashMap<>();
            }
            // Several interceptors may share one name; they stay in insertion order, and adding
            // the same one twice keeps both entries.
            List<Object> requestInterceptors = requestHeaders.get(apiName);
            if (requestInterceptors == null) {
                requestInterceptors = new ArrayList<>();
                requestHeaders.put(apiName, requestInterceptors);
            }
            requestInterceptors.add(interceptor);
        }

        private void addParamInterceptor(@NonNull String apiName, @NonNull Object interceptor) {
            if (!(interceptor instanceof Interceptor2) && !(interceptor instanceof Interceptor)) {
                return;
            }
            if (requestParams == null) {
                requestParams = new HashMap<>();
            }
            List<Object> requestInterceptors = requestParams.get(apiName);
            if (requestInterceptors == null) {
                requestInterceptors = new ArrayList<>();
                requestParams.put(apiName, requestInterceptors);
            }
            requestInterceptors.add(interceptor);
        }

        /**
         * An object that is an okhttp3.Interceptor is added as such and nothing else is checked.
         * An Interceptor2 that is neither ClientCustomizer nor ApiInterceptor adds nothing; one
         * that is both first configures the builder and is then added through
         * ApiInterceptorAdapter.
         */
        private void applyInterceptors(OkHttpClient.Builder clientBuilder, @NonNull List<Object> interceptors) {

            for (Object ii : interceptors) {
                if (ii instanceof Interceptor) {
                    clientBuilder.addInterceptor((Interceptor) ii);
                } else if (ii instanceof Interceptor2) {
                    if (ii instanceof ClientCustomizer) {
                        ((ClientCustomizer) ii).configure(clientBuilder);
                    }
                    if (ii instanceof ApiInterceptor) {
                        clientBuilder.addInterceptor(new ApiInterceptorAdapter((ApiInterceptor) ii));
                    }
                }
            }
        }


        private EventListener.Factory wrapListener(EventListener eventListener) {
            // The factory ignores the call and returns the same listener object for every call, so
            // that one listener receives events from all calls, which may happen concurrently.
            return call -> returnListener(eventListener, call);
        }

        private static EventListener returnListener(EventListener eventListener, Call call) {
            return eventListener;
        }

        @NonNull
        public List<Interceptor2> getInterceptors() {
            // Builds a new list of only the Interceptor2 entries, in the order they were added;
            // plain Interceptors are skipped, and changes to the result do not reach the builder.
            List<Interceptor2> result = new ArrayList<>();
            for (Object i : interceptors) {
                if (i instanceof Interceptor2) {
                    result.add((Interceptor2) i);
                }
            }
            return result;
        }

        public Builder baseUrl2(@NonNull String baseUrlValue) {
            this.baseUrlValue = baseUrlValue;
            return this;
        }

        public Builder clientBuilder(@Nullable OkHttpClient.Builder clientBuilder) {
            this.clientBuilder = clientBuilder;
            if (this.clientBuilder != null) {
                // A factory already set on the passed builder is kept by adding it to the list,
                // because build2 later replaces the builder's factory with one combined
                // ListenerFactory. Passing builders this way twice adds such factories twice.
                EventListener.Factory factory = clientBuilder.getEventListenerFactory$okhttp();
                if (factory != null) {
                    addEventListenerFactory(factory);
                }
            }
            return this;
        }

        /**
         * Hooks go to the context helper, which is already the first listener factory, so they may
         * be added before or after other factories.
         */
        public Builder addEventHook(@NonNull EventHook addEventHook) {
            eventListenerBuilder.addHook(addEventHook);
            return this;
        }


        public Builder retrofitCustomizer(@Nullable RetrofitCustomizer retrofitCustomizer) {
            this.retrofitCustomizer = retrofitCustomizer;
            return this;
        }


        public Builder addEventListener(@NonNull EventListener eventListener) {
            return addEventListenerFactory(wrapListener(eventListener));
        }

        public Builder addEventListenerFactory(@NonNull EventListener.Factory factory) {
            if (eventListenerFactories == null) {
                eventListenerFactories = new ArrayList<>();
            }
            eventListenerFactories.add(factory);
            return this;
        }

        public Builder addEventListenerFactories(@NonNull List<EventListener.Factory> factories) {
            if (eventListenerFactories == null) {
                eventListenerFactories = new ArrayList<>();
            }
            eventListenerFactories.addAll(factories);
            return this;
        }

        /**
         * @param filterCenter 废弃
         */
        @Deprecated
        public Builder addInterceptor(int filterCenter, @NonNull Interceptor interceptor) {
            // filterCenter is ignored; the interceptor is appended like any other.
            return addInterceptor(interceptor);
        }

        @NonNull
        public Builder addInterceptor(@NonNull Interceptor interceptor) {
            return addInterceptorDirect(interceptor);
        }



        public Builder addNamedRequestInterceptor(@NonNull String interceptApiName, @NonNull Interceptor interceptor) {
            return addRequestInterceptorNamed(interceptApiName, interceptor);
        }

        public Builder addNamedParamInterceptor(@NonNull String interceptorApiName, @NonNull Interceptor interceptor) {
            return addParamInterceptorNamed(interceptorApiName, interceptor);
        }


        /**
         * @deprecated use {@link #addAllApiInterceptors(List)} or {@link #addApiInterceptor(Interceptor2)}
         */
        @Deprecated
        public Builder addApiInterceptors(@NonNull List<Interceptor2> apiInterceptors) {
            return addAllApiInterceptors(apiInterceptors);
        }

        @Deprecated
        public Builder addApiInterceptorLegacy(@NonNull Interceptor2 interceptor2) {
            return addApiInterceptor(interceptor2);
        }

        /**
         * @deprecated use {@link #retrofitCustomizer(RetrofitCustomizer)} instead
         */
        @Deprecated
        public Builder setRetrofitCustomizerLegacy(@NonNull RetrofitCustomizer retrofitCustomizer) {
            return retrofitCustomizer(retrofitCustomizer);
        }

        public Builder addAllApiInterceptors(@NonNull List<Interceptor2> apiInterceptors) {
            interceptors.addAll(apiInterceptors);
            return this;
        }

        public Builder addApiInterceptor(@NonNull Interceptor2 apiInterceptor) {
            interceptors.add(apiInterceptor);
            return this;
        }


        /**
         * All the unnamed add methods append to this one list, so plain and API interceptors
         * interleave in the order of the calls.
         */
        public Builder addInterceptorDirect(@NonNull Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }


        public Builder addRequestHook(@NonNull String apiName, @NonNull Interceptor2 interceptor) {
            addRequestInterceptor(apiName, interceptor);
            return this;
        }

        public Builder addRequestInterceptorNamed(@NonNull String interceptApiName, @NonNull Interceptor interceptor) {
            addRequestInterceptor(interceptApiName, interceptor);
            return this;
        }


        public Builder addParamHook(@NonNull String apiName, @NonNull Interceptor2 interceptor) {
            addParamInterceptor(apiName, interceptor);
            return this;
        }

        public Builder addParamInterceptorNamed(@NonNull String interceptApiName, @NonNull Interceptor interceptor) {
            addParamInterceptor(interceptApiName, interceptor);
            return this;
        }


        /**
         * Changes the stored clientBuilder in place, so a second build2 call adds every
         * interceptor to that same builder again.
         */
        @NonNull
        public RetrofitClient build2() {
            // Without a supplied builder a default one is created and stored in the field.
            if (clientBuilder == null) {
                clientBuilder = new OkHttpClient.Builder();
            }
            if (!interceptors.isEmpty()) {
                for (Object i : interceptors) {
                    if (i instanceof Interceptor) {
                        clientBuilder.addInterceptor((Interceptor) i);
                    } else if (i instanceof Interceptor2) {
                        // For each Interceptor2 named X the order is: param interceptors under X,
                        // then its customizer and adapter, then request interceptors under X.
                        // Example: with list [A, N], where N is an ApiInterceptor named "n", and
                        // params {"n": [P]}, the order is A, P, then N's adapter.
                        Interceptor2 i2 = (Interceptor2) i;

                        // The lookup uses the exact getName key; a named interceptor whose name
                        // matches no Interceptor2 in the list is never installed.
                        List<Object> objects = requestParams == null ? null : requestParams.get(i2.getName());
                        if (objects != null) {
                            applyInterceptors(clientBuilder, objects);
                        }
                        if (i instanceof ClientCustomizer) {
                            ((ClientCustomizer) i).configure(clientBuilder);
                        }
                        if (i instanceof ApiInterceptor) {
                            clientBuilder.addInterceptor(new ApiInterceptorAdapter((ApiInterceptor) i));
                        }
                        List<Object> is = requestHeaders == null ? null : requestHeaders.get(i2.getName());
                        if (is != null) {
                            applyInterceptors(clientBuilder, is);
                        }
                    }
                }
            }
            // Replaces any factory on the builder with one that wraps the whole list, including
            // the context helper and any factory taken from a supplied builder.
            clientBuilder.eventListenerFactory(new ListenerFactory(eventListenerFactories));
            // baseUrlValue may still be null here; it is passed on as it is and read only when
            // getRetrofit runs.
            return new RetrofitClient(clientBuilder.build(), baseUrlValue, retrofitCustomizer);
        }


        @Nullable
        public List<EventListener.Factory> getEventListenerFactories() {
            // Returns the live list, not a copy, so changes made through it affect what build2
            // installs.
            return eventListenerFactories;
        }

        @Nullable
        public Interceptor2 getInterceptorByName(String name) {
            // Returns the first Interceptor2 whose name matches ignoring case, unlike the exact
            // key match in build2; a null name matches nothing, so the result is null.
            for (Object i : interceptors) {
                if (i instanceof Interceptor2) {
                    Interceptor2 interceptor2 = (Interceptor2) i;
                    if (interceptor2.getName().equalsIgnoreCase(name)) {
                        return interceptor2;
                    }
                }
            }
            return null;
        }
    }


}
