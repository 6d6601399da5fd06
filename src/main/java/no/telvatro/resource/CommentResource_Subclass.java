/*
 * Wraps CommentResource so that calls to listComments and postComment pass through an ordered
 * interceptor chain before the superclass body runs. The constructor obtains four interceptor
 * instances and builds one chain and one binding set per method. initMetadata then packs each
 * chain with the reflected Method, the bindings and a callback that reaches the superclass through
 * a $$superforward bridge. Until arc$markConstructed sets the constructed flag, both overrides
 * skip the chain and call the superclass directly.
 */
package no.telvatro.resource;

// Intercepting subclass that routes calls through the bound interceptor chains
public class CommentResource_Subclass extends CommentResource implements io.quarkus.arc.Subclass {



	/**
	 * Runs once, from the constructor. The chain keys "i1"/"i2" and the binding keys "b1"/"b2"
	 * read here must match the keys the constructor stored; otherwise a method gets a null chain
	 * or a null binding set.
	 */
	private void initMetadata(java.util.Map interceptorChains, java.util.Map bindings) {
		Object val = interceptorChains.get("i1");
		java.lang.Class[] args = new java.lang.Class[1];
		args[0] = java.util.UUID.class;
		java.util.List chain1 = (java.util.List)val;
		// Looks up the superclass method by name and exact parameter types, so listComments must
		// keep its single UUID parameter for this lookup to find it.
		java.lang.reflect.Method method1 = io.quarkus.arc.impl.Reflections.findMethod(no.telvatro.resource.CommentResource.class, "listComments", args);
		val = bindings.get("b1");
		java.util.function.BiFunction fun1 = new java.util.function.BiFunction() {
			public Object apply(Object instance, Object ctx) {
				// Arguments are read back from the invocation context rather than captured, so a
				// value that an interceptor replaced through setParameters is the one passed on.
				Object[] args = (((jakarta.interceptor.InvocationContext) ctx).getParameters());
				return (((no.telvatro.resource.CommentResource_Subclass) instance).listComments$$superforward((((java.util.UUID) args[0]))));
			}
		};
		listCommentsMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(chain1, method1, (java.util.Set) val, fun1);
		val = interceptorChains.get("i2");
		java.lang.Class[] args2 = new java.lang.Class[2];
		args2[0] = java.util.UUID.class;
		// postComment is found by (UUID, PostCommentRequest). Changing either parameter type makes
		// this lookup fail.
		args2[1] = no.telvatro.resource.CommentResource.PostCommentRequest.class;
		java.util.List chain2 = (java.util.List)val;
		java.lang.reflect.Method method2 = io.quarkus.arc.impl.Reflections.findMethod(no.telvatro.resource.CommentResource.class, "postComment", args2);
		val = bindings.get("b2");
		java.util.function.BiFunction fun2 = new java.util.function.BiFunction() {
			public Object apply(Object instance, Object ctx) {
				Object[] args = (((jakarta.interceptor.InvocationContext) ctx).getParameters());
				return (((no.telvatro.resource.CommentResource_Subclass) instance).postComment$$superforward((((java.util.UUID) args[0])), (((no.telvatro.resource.CommentResource.PostCommentRequest) args[1]))));
			}
		};
		postCommentMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(chain2, method2, (java.util.Set) val, fun2);
		
	}
	public void arc$markConstructed() {
		constructed = true;
	}
	
	/**
	 * Volatile, so a thread that reads true also sees the metadata fields written before the flag
	 * was set. While it is false, the overrides bypass interception, which covers any call made
	 * before the metadata exists.
	 */
	private volatile boolean constructed;
	
	
	
	private io.quarkus.arc.impl.InterceptedMethodMetadata listCommentsMetadata;
	
	
	private io.quarkus.arc.impl.InterceptedMethodMetadata postCommentMetadata;
	

	
	/**
	 * Each bridge invokes the superclass body directly, so the chain's final callback runs the
	 * real method without re-entering the override and looping.
	 */
	public jakarta.ws.rs.core.Response listComments$$superforward(java.util.UUID emailId) {
		return super.listComments(emailId);
	}
	
	
	public jakarta.ws.rs.core.Response postComment$$superforward(java.util.UUID emailId, no.telvatro.resource.CommentResource.PostCommentRequest req) {
		return super.postComment(emailId, req);
	}
	

	public CommentResource_Subclass(jakarta.enterprise.context.spi.CreationalContext ctx, io.quarkus.arc.InjectableInterceptor interceptor0, io.quarkus.arc.InjectableInterceptor interceptor1, io.quarkus.arc.InjectableInterceptor interceptor2, io.quarkus.arc.InjectableInterceptor interceptor3
	) {
		
		
		// Each interceptor instance gets its own child creational context, which ties its
		// lifecycle to this bean's context.
		Object i1 = interceptor0.get(io.quarkus.arc.impl.CreationalContextImpl.child(ctx));
		Object i2 = interceptor1.get(io.quarkus.arc.impl.CreationalContextImpl.child(ctx));
		Object i3 = interceptor2.get(io.quarkus.arc.impl.CreationalContextImpl.child(ctx));
		Object i4 = interceptor3.get(io.quarkus.arc.impl.CreationalContextImpl.child(ctx));
		

		java.util.Map interceptorChains = new java.util.HashMap();
		java.util.Map bindings = new java.util.HashMap();
		java.util.Collection i1chain = new java.util.ArrayList();
		// List order is call order. listComments passes interceptor2, then interceptor3, then
		// interceptor1; postComment uses the same first two links and ends with interceptor0.
		i1chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(interceptor2, i3));
		i1chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(interceptor3, i4));
		i1chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(interceptor1, i2));
		interceptorChains.put("i1", i1chain);
		jakarta.transaction.Transactional_ArcAnnotationLiteral l1 = new jakarta.transaction.Transactional_ArcAnnotationLiteral(jakarta.transaction.Transactional.TxType.SUPPORTS, io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY, io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY);
		// Both binding sets share this role literal. Only the transaction type differs: SUPPORTS
		// for listing and REQUIRED for posting.
		jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral l2 = new jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral(new java.lang.String[]{"invoice-inbox-admin"});
		java.util.Set b1 = java.util.Set.of(l1, l2);
		
		bindings.put("b1", b1);
		java.util.Collection i2chain = new java.util.ArrayList();
		i2chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(interceptor2, i3));
		i2chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(interceptor3, i4));
		i2chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(interceptor0, i1));
		interceptorChains.put("i2", i2chain);
		jakarta.transaction.Transactional_ArcAnnotationLiteral l3 = new jakarta.transaction.Transactional_ArcAnnotationLiteral(jakarta.transaction.Transactional.TxType.REQUIRED, io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY, io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY);
		java.util.Set b2 = java.util.Set.of(l3, l2);
		
		bindings.put("b2", b2);

		initMetadata(interceptorChains, bindings);

	}
	
	
	
	/* Intercepted methods */
	
	
	
	public jakarta.ws.rs.core.Response listComments(java.util.UUID emailId) {
		// Before construction finishes, listCommentsMetadata may still be null, so the call goes
		// straight to the superclass.
		if (!constructed) {
			return listComments$$superforward(emailId);
		}
		jakarta.ws.rs.core.Response result = null;
		try {
			java.lang.Object[] args = new java.lang.Object[1];
			args[0] = emailId;
			
			result = (jakarta.ws.rs.core.Response) io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(this, args, listCommentsMetadata);
			return result;
		} catch (java.lang.RuntimeException e) {
			// Unchecked exceptions from the chain or the method propagate unchanged.
			throw e;
		} catch (java.lang.Exception e) {
			// listComments declares no checked exception, so any checked one raised along the
			// chain is wrapped.
			throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
		}
	}
	

	
	public jakarta.ws.rs.core.Response postComment(java.util.UUID emailId, no.telvatro.resource.CommentResource.PostCommentRequest req) {
		if (!constructed) {
			return postComment$$superforward(emailId, req);
		}
		jakarta.ws.rs.core.Response result = null;
		try {
			java.lang.Object[] args = new java.lang.Object[2];
			args[0] = emailId;
			// Array order must match the indexes the callback casts back: index 0 is the UUID and
			// index 1 is the request.
			args[1] = req;
			
			result = (jakarta.ws.rs.core.Response) io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(this, args, postCommentMetadata);
			return result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
		}
	}
	
}
