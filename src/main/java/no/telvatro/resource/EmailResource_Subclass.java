/*
 * Wraps EmailResource so that each of eight methods runs through one of three interceptor chains
 * before the superclass body. The constructor obtains four interceptor instances and fills chains
 * "i1", "i2", "i3" and binding sets "b1", "b2", "b3". initMetadata pairs each method with one
 * chain, one binding set, its reflected Method and a callback into a $$superforward bridge. The
 * binding sets are: b1 holds only the role literal, b2 adds a REQUIRED transaction and b3 a
 * SUPPORTS one. Calls made before arc$markConstructed skip the chains, and checked exceptions from
 * the bridges pass through a generic rethrow helper.
 */
package no.telvatro.resource;

// Intercepting subclass that routes calls through the bound interceptor chains
public class EmailResource_Subclass extends EmailResource implements io.quarkus.arc.Subclass {



	/**
	 * Pairings built below: backfillDueDates, remindPastDue and uploadAttachments use i1/b1.
	 * deleteAttachment and updateStatus use i2/b2. getAttachment, getEmail and listEmails use
	 * i3/b3.
	 */
	private void initMetadata(java.util.Map interceptorChains, java.util.Map bindings) {
		Object val = interceptorChains.get("i1");
		// A zero-length type array selects the no-argument backfillDueDates. The same array is
		// reused further down to find remindPastDue.
		java.lang.Class[] args = io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY;
		java.util.List chain1 = (java.util.List)val;
		java.lang.reflect.Method method1 = io.quarkus.arc.impl.Reflections.findMethod(no.telvatro.resource.EmailResource.class, "backfillDueDates", args);
		val = bindings.get("b1");
		java.util.function.BiFunction fun1 = new java.util.function.BiFunction() {
			public Object apply(Object instance, Object ctx) {
				// The method has no parameters, so the callback ignores the invocation context.
				return (((no.telvatro.resource.EmailResource_Subclass) instance).backfillDueDates$$superforward());
			}
		};
		backfillDueDatesMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(chain1, method1, (java.util.Set) val, fun1);
		val = interceptorChains.get("i2");
		java.lang.Class[] args2 = new java.lang.Class[2];
		args2[0] = java.util.UUID.class;
		args2[1] = java.util.UUID.class;
		java.util.List chain2 = (java.util.List)val;
		java.lang.reflect.Method method2 = io.quarkus.arc.impl.Reflections.findMethod(no.telvatro.resource.EmailResource.class, "deleteAttachment", args2);
		val = bindings.get("b2");
		java.util.function.BiFunction fun2 = new java.util.function.BiFunction() {
			public Object apply(Object instance, Object ctx) {
				// Parameters are taken from the context, so replacements made by interceptors
				// reach the bridge.
				Object[] args = (((jakarta.interceptor.InvocationContext) ctx).getParameters());
				return (((no.telvatro.resource.EmailResource_Subclass) instance).deleteAttachment$$superforward((((java.util.UUID) args[0])), (((java.util.UUID) args[1]))));
			}
		};
		deleteAttachmentMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(chain2, method2, (java.util.Set) val, fun2);
		val = interceptorChains.get("i3");
		java.lang.Class[] args3 = new java.lang.Class[2];
		args3[0] = java.util.UUID.class;
		args3[1] = java.util.UUID.class;
		java.util.List chain3 = (java.util.List)val;
		java.lang.reflect.Method method3 = io.quarkus.arc.impl.Reflections.findMethod(no.telvatro.resource.EmailResource.class, "getAttachment", args3);
		val = bindings.get("b3");
		java.util.function.BiFunction fun3 = new java.util.function.BiFunction() {
			public Object apply(Object instance, Object ctx) {
				Object[] args = (((jakarta.interceptor.InvocationContext) ctx).getParameters());
				return (((no.telvatro.resource.EmailResource_Subclass) instance).getAttachment$$superforward((((java.util.UUID) args[0])), (((java.util.UUID) args[1]))));
			}
		};
		getAttachmentMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(chain3, method3, (java.util.Set) val, fun3);
		
		// val is not reassigned before getEmail and listEmails. Both keep b3 from the
		// getAttachment step, which matches their shared i3 chain.
		java.lang.Class[] args4 = new java.lang.Class[1];
		args4[0] = java.util.UUID.class;
		java.util.List chain4 = (java.util.List) interceptorChains.get("i3");
		java.lang.reflect.Method method4 = io.quarkus.arc.impl.Reflections.findMethod(no.telvatro.resource.EmailResource.class, "getEmail", args4);
		java.util.function.BiFunction fun4 = new java.util.function.BiFunction() {
			public Object apply(Object instance, Object ctx) {
				Object[] args = (((jakarta.interceptor.InvocationContext) ctx).getParameters());
				return (((no.telvatro.resource.EmailResource_Subclass) instance).getEmail$$superforward((((java.util.UUID) args[0]))));
			}
		};
		getEmailMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(chain4, method4, (java.util.Set) val, fun4);
		
		// Eight types in declaration order. page and pageSize are looked up as primitive int, so
		// the superclass parameters must stay int for the lookup to match.
		java.lang.Class[] args5 = new java.lang.Class[8];
		args5[0] = int.class;
		args5[1] = int.class;
		args5[2] = java.util.List.class;
		args5[3] = java.lang.String.class;
		args5[4] = java.lang.String.class;
		args5[5] = java.lang.String.class;
		args5[6] = java.lang.String.class;
		args5[7] = java.lang.String.class;
		java.util.List chain5 = (java.util.List) interceptorChains.get("i3");
		java.lang.reflect.Method method5 = io.quarkus.arc.impl.Reflections.findMethod(no.telvatro.resource.EmailResource.class, "listEmails", args5);
		java.util.function.BiFunction fun5 = new java.util.function.BiFunction() {
			public Object apply(Object instance, Object ctx) {
				Object[] args = (((jakarta.interceptor.InvocationContext) ctx).getParameters());
				// The context holds boxed Integers for page and pageSize, and they are unboxed
				// into int here. A null that an interceptor put in either slot would therefore
				// throw NullPointerException.
				return (((no.telvatro.resource.EmailResource_Subclass) instance).listEmails$$superforward((((java.lang.Integer) args[0])), (((java.lang.Integer) args[1])), (((java.util.List) args[2])), (((java.lang.String) args[3])), (((java.lang.String) args[4])), (((java.lang.String) args[5])), (((java.lang.String) args[6])), (((java.lang.String) args[7]))));
			}
		};
		listEmailsMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(chain5, method5, (java.util.Set) val, fun5);
		
		// val switches back to b1 and the chain back to i1, because remindPastDue shares
		// backfillDueDates' bindings.
		val = bindings.get("b1");
		java.util.List chain6 = (java.util.List) interceptorChains.get("i1");
		// args still holds the empty class array assigned at the start of this method.
		java.lang.reflect.Method method6 = io.quarkus.arc.impl.Reflections.findMethod(no.telvatro.resource.EmailResource.class, "remindPastDue", args);
		java.util.function.BiFunction fun6 = new java.util.function.BiFunction() {
			public Object apply(Object instance, Object ctx) {
				return (((no.telvatro.resource.EmailResource_Subclass) instance).remindPastDue$$superforward());
			}
		};
		remindPastDueMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(chain6, method6, (java.util.Set) val, fun6);
		
		java.lang.Class[] args7 = new java.lang.Class[2];
		args7[0] = java.util.UUID.class;
		args7[1] = no.telvatro.resource.EmailResource.StatusUpdateRequest.class;
		// updateStatus gets b2 and i2, the same transaction-bearing set as deleteAttachment.
		val = bindings.get("b2");
		java.util.List chain7 = (java.util.List) interceptorChains.get("i2");
		java.lang.reflect.Method method7 = io.quarkus.arc.impl.Reflections.findMethod(no.telvatro.resource.EmailResource.class, "updateStatus", args7);
		java.util.function.BiFunction fun7 = new java.util.function.BiFunction() {
			public Object apply(Object instance, Object ctx) {
				Object[] args = (((jakarta.interceptor.InvocationContext) ctx).getParameters());
				return (((no.telvatro.resource.EmailResource_Subclass) instance).updateStatus$$superforward((((java.util.UUID) args[0])), (((no.telvatro.resource.EmailResource.StatusUpdateRequest) args[1]))));
			}
		};
		updateStatusMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(chain7, method7, (java.util.Set) val, fun7);
		
		java.lang.Class[] args8 = new java.lang.Class[2];
		args8[0] = java.util.UUID.class;
		// The second parameter must be the RESTEasy Reactive multipart input type, or the lookup
		// fails.
		args8[1] = org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput.class;
		// uploadAttachments returns to b1 and i1, so it carries the role binding but no
		// transaction binding.
		val = bindings.get("b1");
		java.util.List chain8 = (java.util.List) interceptorChains.get("i1");
		java.lang.reflect.Method method8 = io.quarkus.arc.impl.Reflections.findMethod(no.telvatro.resource.EmailResource.class, "uploadAttachments", args8);
		java.util.function.BiFunction fun8 = new java.util.function.BiFunction() {
			public Object apply(Object instance, Object ctx) {
				Object[] args = (((jakarta.interceptor.InvocationContext) ctx).getParameters());
				return (((no.telvatro.resource.EmailResource_Subclass) instance).uploadAttachments$$superforward((((java.util.UUID) args[0])), (((org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput) args[1]))));
			}
		};
		uploadAttachmentsMetadata = new io.quarkus.arc.impl.InterceptedMethodMetadata(chain8, method8, (java.util.Set) val, fun8);
		
	}
	/**
	 * Once called, every override routes through its chain instead of the direct superclass call.
	 */
	public void arc$markConstructed() {
		constructed = true;
	}
	
	/**
	 * Volatile, so a thread seeing true also sees the metadata fields assigned in the constructor
	 * before the flag was set.
	 */
	private volatile boolean constructed;
	private io.quarkus.arc.impl.InterceptedMethodMetadata backfillDueDatesMetadata;
	
	private io.quarkus.arc.impl.InterceptedMethodMetadata deleteAttachmentMetadata;
	
	private io.quarkus.arc.impl.InterceptedMethodMetadata getAttachmentMetadata;
	
	
	private io.quarkus.arc.impl.InterceptedMethodMetadata getEmailMetadata;
	
	
	private io.quarkus.arc.impl.InterceptedMethodMetadata listEmailsMetadata;
	
	
	private io.quarkus.arc.impl.InterceptedMethodMetadata remindPastDueMetadata;
	
	
	private io.quarkus.arc.impl.InterceptedMethodMetadata updateStatusMetadata;
	
	
	private io.quarkus.arc.impl.InterceptedMethodMetadata uploadAttachmentsMetadata;
	

	
	/**
	 * Each bridge calls the superclass body directly, so the chain's last callback does not
	 * re-enter the intercepting override.
	 */
	public jakarta.ws.rs.core.Response backfillDueDates$$superforward() {
		return super.backfillDueDates();
	}
	
	
	/**
	 * The superclass method declares IOException but this bridge declares none. Every throwable is
	 * therefore caught and passed to rethrow, which throws the same object unwrapped, so an
	 * IOException still reaches the override's IOException clause as itself.
	 */
	public jakarta.ws.rs.core.Response deleteAttachment$$superforward(java.util.UUID emailId, java.util.UUID attachmentId) {
		 try {
			return super.deleteAttachment(emailId, attachmentId);
		 } catch (java.lang.Throwable t) {
			 throw rethrow(t);
		 }		 
	}
	
	
	public jakarta.ws.rs.core.Response getAttachment$$superforward(java.util.UUID emailId, java.util.UUID attachmentId) {
		 try {
			return super.getAttachment(emailId, attachmentId);
		 } catch (java.lang.Throwable t) {
			 throw rethrow(t);
		 }		 
	}
	
	
	public jakarta.ws.rs.core.Response getEmail$$superforward(java.util.UUID emailId) {
		return super.getEmail(emailId);
	}
	
	
	/**
	 * Takes primitive ints. The callback supplies Integer values, which are unboxed on the call.
	 */
	public jakarta.ws.rs.core.Response listEmails$$superforward(int page, int pageSize, java.util.List statuses, java.lang.String search, java.lang.String dateFromStr, java.lang.String dateToStr, java.lang.String commentDateFromStr, java.lang.String commentDateToStr) {
		return super.listEmails(page, pageSize, statuses, search, dateFromStr, dateToStr, commentDateFromStr, commentDateToStr);
	}
	
	
	public jakarta.ws.rs.core.Response remindPastDue$$superforward() {
		return super.remindPastDue();
	}
	
	
	public jakarta.ws.rs.core.Response updateStatus$$superforward(java.util.UUID emailId, no.telvatro.resource.EmailResource.StatusUpdateRequest req) {
		return super.updateStatus(emailId, req);
	}
	
	
	public jakarta.ws.rs.core.Response uploadAttachments$$superforward(java.util.UUID emailId, org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput input) {
		 try {
			return super.uploadAttachments(emailId, input);
		 } catch (java.lang.Throwable t) {
			 throw rethrow(t);
		 }		 
	}
	

	public EmailResource_Subclass(jakarta.enterprise.context.spi.CreationalContext ctx, io.quarkus.arc.InjectableInterceptor interceptor0, io.quarkus.arc.InjectableInterceptor interceptor1, io.quarkus.arc.InjectableInterceptor interceptor2, io.quarkus.arc.InjectableInterceptor interceptor3
	) {
		
		
		// Each interceptor instance is obtained under its own child creational context of this
		// bean's context.
		Object i1 = interceptor0.get(io.quarkus.arc.impl.CreationalContextImpl.child(ctx));
		Object i2 = interceptor1.get(io.quarkus.arc.impl.CreationalContextImpl.child(ctx));
		Object i3 = interceptor2.get(io.quarkus.arc.impl.CreationalContextImpl.child(ctx));
		Object i4 = interceptor3.get(io.quarkus.arc.impl.CreationalContextImpl.child(ctx));
		

		java.util.Map interceptorChains = new java.util.HashMap();
		java.util.Map bindings = new java.util.HashMap();
		// Chain i1 holds only interceptor2, then interceptor3. Chain i2 appends interceptor0 after
		// those two, and chain i3 appends interceptor1, so the three chains differ only in their
		// last link.
		java.util.Collection i1chain = new java.util.ArrayList();
		i1chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(interceptor2, i3));
		i1chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(interceptor3, i4));
		interceptorChains.put("i1", i1chain);
		// This single role literal appears in all three binding sets.
		jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral l1 = new jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral(new java.lang.String[]{"invoice-inbox-admin"});
		java.util.Set b1 = java.util.Set.of(l1);
		
		bindings.put("b1", b1);
		java.util.Collection i2chain = new java.util.ArrayList();
		i2chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(interceptor2, i3));
		i2chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(interceptor3, i4));
		i2chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(interceptor0, i1));
		interceptorChains.put("i2", i2chain);
		// REQUIRED transaction literal for b2, with both exception-class arrays empty.
		jakarta.transaction.Transactional_ArcAnnotationLiteral l2 = new jakarta.transaction.Transactional_ArcAnnotationLiteral(jakarta.transaction.Transactional.TxType.REQUIRED, io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY, io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY);
		java.util.Set b2 = java.util.Set.of(l2, l1);
		
		bindings.put("b2", b2);
		java.util.Collection i3chain = new java.util.ArrayList();
		i3chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(interceptor2, i3));
		i3chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(interceptor3, i4));
		i3chain.add(io.quarkus.arc.impl.InterceptorInvocation.aroundInvoke(interceptor1, i2));
		interceptorChains.put("i3", i3chain);
		// SUPPORTS transaction literal for b3, again with both exception-class arrays empty.
		jakarta.transaction.Transactional_ArcAnnotationLiteral l3 = new jakarta.transaction.Transactional_ArcAnnotationLiteral(jakarta.transaction.Transactional.TxType.SUPPORTS, io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY, io.quarkus.arc.impl.AnnotationLiterals.EMPTY_CLASS_ARRAY);
		java.util.Set b3 = java.util.Set.of(l3, l1);
		
		bindings.put("b3", b3);

		// Must run after both maps are complete, because initMetadata only reads them and stores
		// the results in the metadata fields.
		initMetadata(interceptorChains, bindings);

	}
	
	
	
	/* Intercepted methods */
	
	
	
	public jakarta.ws.rs.core.Response backfillDueDates() {
		// Before construction completes, backfillDueDatesMetadata may be null, so the call
		// bypasses the chain.
		if (!constructed) {
			return backfillDueDates$$superforward();
		}
		jakarta.ws.rs.core.Response result = null;
		try {
			// A null argument array matches the method's empty parameter list. The callback never
			// reads it.
			java.lang.Object[] args = null;
			
			result = (jakarta.ws.rs.core.Response) io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(this, args, backfillDueDatesMetadata);
			return result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
		}
	}
	

	
	/**
	 * Declares IOException, so that exception is rethrown as-is below. Any other checked exception
	 * is wrapped.
	 */
	public jakarta.ws.rs.core.Response deleteAttachment(java.util.UUID emailId, java.util.UUID attachmentId) throws java.io.IOException {
		if (!constructed) {
			return deleteAttachment$$superforward(emailId, attachmentId);
		}
		jakarta.ws.rs.core.Response result = null;
		try {
			java.lang.Object[] args = new java.lang.Object[2];
			args[0] = emailId;
			args[1] = attachmentId;
			
			result = (jakarta.ws.rs.core.Response) io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(this, args, deleteAttachmentMetadata);
			return result;
		} catch (java.io.IOException e) {
			// IOException is matched before the general Exception clause, so callers receive the
			// declared type rather than a wrapper.
			throw e;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.lang.Exception e) {
			// Only checked exceptions other than IOException reach this point, for example one
			// raised by an interceptor.
			throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
		}
	}
	

	
	public jakarta.ws.rs.core.Response getAttachment(java.util.UUID emailId, java.util.UUID attachmentId) throws java.io.IOException {
		if (!constructed) {
			return getAttachment$$superforward(emailId, attachmentId);
		}
		jakarta.ws.rs.core.Response result = null;
		try {
			java.lang.Object[] args = new java.lang.Object[2];
			args[0] = emailId;
			args[1] = attachmentId;
			
			result = (jakarta.ws.rs.core.Response) io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(this, args, getAttachmentMetadata);
			return result;
		} catch (java.io.IOException e) {
			throw e;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
		}
	}
	

	
	/**
	 * Intercepted through chain i3 with the SUPPORTS bindings, like getAttachment, but it declares
	 * no checked exception, so every checked failure is wrapped.
	 */
	public jakarta.ws.rs.core.Response getEmail(java.util.UUID emailId) {
		if (!constructed) {
			return getEmail$$superforward(emailId);
		}
		jakarta.ws.rs.core.Response result = null;
		try {
			java.lang.Object[] args = new java.lang.Object[1];
			args[0] = emailId;
			
			result = (jakarta.ws.rs.core.Response) io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(this, args, getEmailMetadata);
			return result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
		}
	}
	

	
	public jakarta.ws.rs.core.Response listEmails(int page, int pageSize, java.util.List statuses, java.lang.String search, java.lang.String dateFromStr, java.lang.String dateToStr, java.lang.String commentDateFromStr, java.lang.String commentDateToStr) {
		if (!constructed) {
			return listEmails$$superforward(page, pageSize, statuses, search, dateFromStr, dateToStr, commentDateFromStr, commentDateToStr);
		}
		jakarta.ws.rs.core.Response result = null;
		try {
			java.lang.Object[] args = new java.lang.Object[8];
			// Primitives are boxed because the invocation context carries an Object array. The
			// callback unboxes them in the same order.
			args[0] = Integer.valueOf(page);
			args[1] = Integer.valueOf(pageSize);
			args[2] = statuses;
			args[3] = search;
			args[4] = dateFromStr;
			args[5] = dateToStr;
			args[6] = commentDateFromStr;
			args[7] = commentDateToStr;
			
			result = (jakarta.ws.rs.core.Response) io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(this, args, listEmailsMetadata);
			return result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
		}
	}
	

	
	public jakarta.ws.rs.core.Response remindPastDue() {
		if (!constructed) {
			return remindPastDue$$superforward();
		}
		jakarta.ws.rs.core.Response result = null;
		try {
			// remindPastDue has no parameters, so no array is built.
			java.lang.Object[] args = null;
			
			result = (jakarta.ws.rs.core.Response) io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(this, args, remindPastDueMetadata);
			return result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
		}
	}
	

	
	/**
	 * Uses the REQUIRED-transaction chain i2. Any checked exception is wrapped because none is
	 * declared.
	 */
	public jakarta.ws.rs.core.Response updateStatus(java.util.UUID emailId, no.telvatro.resource.EmailResource.StatusUpdateRequest req) {
		if (!constructed) {
			return updateStatus$$superforward(emailId, req);
		}
		jakarta.ws.rs.core.Response result = null;
		try {
			java.lang.Object[] args = new java.lang.Object[2];
			args[0] = emailId;
			args[1] = req;
			
			result = (jakarta.ws.rs.core.Response) io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(this, args, updateStatusMetadata);
			return result;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
		}
	}
	

	
	/**
	 * Uses chain i1 with only the role binding. IOException passes through unchanged and other
	 * checked exceptions are wrapped.
	 */
	public jakarta.ws.rs.core.Response uploadAttachments(java.util.UUID emailId, org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput input) throws java.io.IOException {
		if (!constructed) {
			return uploadAttachments$$superforward(emailId, input);
		}
		jakarta.ws.rs.core.Response result = null;
		try {
			java.lang.Object[] args = new java.lang.Object[2];
			args[0] = emailId;
			args[1] = input;
			
			result = (jakarta.ws.rs.core.Response) io.quarkus.arc.impl.InvocationContexts.performAroundInvoke(this, args, uploadAttachmentsMetadata);
			return result;
		} catch (java.io.IOException e) {
			// Keeps the declared IOException unwrapped for callers.
			throw e;
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new io.quarkus.arc.ArcUndeclaredThrowableException("Error invoking subclass method", e);
		}
	}
	
	
	// Rethrows any throwable unchecked so checked exceptions pass through unwrapped
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// The cast to T is unchecked and erased, so the original throwable object is thrown
		// unchanged. The RuntimeException return type lets callers write "throw rethrow(t)" so the
		// compiler sees that the path ends there.
		throw (T) t;
	}
}
