/*
 * Holds a product record made of a code string, a message string and one ModelsEntity, and lets
 * ModelsEntity travel through an Android Parcel together with its logo, picture list and
 * specification list. The outer class is a plain holder. ModelsEntity and its three nested classes
 * each implement Parcelable, with a writeToParcel method and a protected Parcel constructor that
 * must handle the same fields in the same order. ModelsEntity hands its nested objects to their
 * own Parcelable code, so changing a nested class's field order changes the stream of every
 * ModelsEntity that contains it.
 */
package com.obvelix.data.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Not Parcelable itself; only the ModelsEntity returned by getModels can be written to a Parcel.
 */
public class ProductInfoBean {

    private String code;
    private String message;
    /**
     * Single product payload; null until setModels is called.
     */
    private ModelsEntity models;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModels(ModelsEntity models) {
        this.models = models;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ModelsEntity getModels() {
        return models;
    }

    /**
     * Product details that flatten into a Parcel, including the nested logo, pictures and
     * specifications, and are rebuilt through CREATOR.
     */
    public static class ModelsEntity implements Parcelable{

        private int userBusinessId;
        private int commentCounts;
        private double star;
        private String info;
        private double price;
        private String description;
        private int inventory;
        private String name;
        private String brand;
        private ModelsEntity.CompanyLogoEntity companyLogo;
        private double ninecoooPrice;
        private List<ModelsEntity.PicsEntity> pics;
        private List<ModelsEntity.SpecificationEntity> specification;

        public void setUserBusinessId(int userBusinessId) {
            this.userBusinessId = userBusinessId;
        }

        public void setCommentCounts(int commentCounts) {
            this.commentCounts = commentCounts;
        }

        public void setStar(double star) {
            this.star = star;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCompanyLogo(ModelsEntity.CompanyLogoEntity companyLogo) {
            this.companyLogo = companyLogo;
        }

        public void setNinecoooPrice(double ninecoooPrice) {
            this.ninecoooPrice = ninecoooPrice;
        }

        public void setPics(List<ModelsEntity.PicsEntity> pics) {
            this.pics = pics;
        }

        public void setSpecification(List<ModelsEntity.SpecificationEntity> specification) {
            this.specification = specification;
        }

        public int getUserBusinessId() {
            return userBusinessId;
        }

        public int getCommentCounts() {
            return commentCounts;
        }

        public double getStar() {
            return star;
        }

        public String getInfo() {
            return info;
        }

        public double getPrice() {
            return price;
        }

        public String getDescription() {
            return description;
        }

        public int getInventory() {
            return inventory;
        }

        public String getName() {
            return name;
        }

        public String getBrand() {
            return brand;
        }

        public ModelsEntity.CompanyLogoEntity getCompanyLogo() {
            return companyLogo;
        }

        public double getNinecoooPrice() {
            return ninecoooPrice;
        }

        public List<ModelsEntity.PicsEntity> getPics() {
            return pics;
        }

        public List<ModelsEntity.SpecificationEntity> getSpecification() {
            return specification;
        }

        /**
         * Returns 0 since no field holds a file descriptor; each nested class does the same.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the thirteen fields in a fixed order that the Parcel constructor reads back one
         * for one. A Parcel keeps no field names, so swapping two writes, say star (a double) and
         * info (a string), would make the reader take string data as a double and shift every
         * later read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.userBusinessId);
            dest.writeInt(this.commentCounts);
            dest.writeDouble(this.star);
            dest.writeString(this.info);
            dest.writeDouble(this.price);
            dest.writeString(this.description);
            dest.writeInt(this.inventory);
            dest.writeString(this.name);
            dest.writeString(this.brand);
            // writeParcelable stores CompanyLogoEntity's class name ahead of its two strings,
            // accepts a null logo, and passes the caller's flags on.
            dest.writeParcelable(this.companyLogo, flags);
            dest.writeDouble(this.ninecoooPrice);
            // writeList sends each picture through the generic value writer, which tags it with
            // its class name, while writeTypedList on the next line stores only each
            // specification's data after the count.
            dest.writeList(this.pics);
            dest.writeTypedList(this.specification);
        }

        /**
         * Empty instance to be filled through setters; numbers start at 0 and references at null.
         */
        public ModelsEntity() {
        }

        /**
         * Rebuilds a ModelsEntity by reading exactly the sequence writeToParcel produced; outside
         * code reaches it through CREATOR.createFromParcel.
         */
        protected ModelsEntity(Parcel in) {
            this.userBusinessId = in.readInt();
            this.commentCounts = in.readInt();
            this.star = in.readDouble();
            this.info = in.readString();
            this.price = in.readDouble();
            this.description = in.readString();
            this.inventory = in.readInt();
            this.name = in.readString();
            this.brand = in.readString();
            // The class loader lets readParcelable resolve the class name that writeParcelable
            // stored; a logo written as null comes back null.
            this.companyLogo = in.readParcelable(CompanyLogoEntity.class.getClassLoader());
            this.ninecoooPrice = in.readDouble();
            // pics is never null after this constructor, because the list is created here before
            // readList appends each picture into it.
            this.pics = new ArrayList<PicsEntity>();
            // PicsEntity's class loader is needed because each element was written with its class
            // name, not with a known creator.
            in.readList(this.pics, PicsEntity.class.getClassLoader());
            // createTypedArrayList reads the count and builds each element with
            // SpecificationEntity.CREATOR; unlike pics, this list comes back null if a null list
            // was written.
            this.specification = in.createTypedArrayList(SpecificationEntity.CREATOR);
        }

        /**
         * Static factory that Parcelable requires; createFromParcel delegates to the protected
         * constructor and newArray supplies a typed array of the requested size.
         */
        public static final Parcelable.Creator<ModelsEntity> CREATOR = new Parcelable.Creator<ModelsEntity>() {
            @Override
            public ModelsEntity createFromParcel(Parcel source) {
                return new ModelsEntity(source);
            }

            @Override
            public ModelsEntity[] newArray(int size) {
                return new ModelsEntity[size];
            }
        };

        /**
         * Two logo strings written as bigLogo then smallLogo.
         */
        public static class CompanyLogoEntity implements Parcelable{

            private String bigLogo;
            private String smallLogo;

            public void setBigLogo(String bigLogo) {
                this.bigLogo = bigLogo;
            }

            public void setSmallLogo(String smallLogo) {
                this.smallLogo = smallLogo;
            }

            public String getBigLogo() {
                return bigLogo;
            }

            public String getSmallLogo() {
                return smallLogo;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.bigLogo);
                dest.writeString(this.smallLogo);
            }

            public CompanyLogoEntity() {
            }

            /**
             * Reads bigLogo then smallLogo to match writeToParcel; since both are strings,
             * swapping either side would not fail but would silently exchange the two values.
             */
            protected CompanyLogoEntity(Parcel in) {
                this.bigLogo = in.readString();
                this.smallLogo = in.readString();
            }

            /**
             * Found by readParcelable through the class name stored with each logo.
             */
            public static final Parcelable.Creator<CompanyLogoEntity> CREATOR = new Parcelable.Creator<CompanyLogoEntity>() {
                @Override
                public CompanyLogoEntity createFromParcel(Parcel source) {
                    return new CompanyLogoEntity(source);
                }

                @Override
                public CompanyLogoEntity[] newArray(int size) {
                    return new CompanyLogoEntity[size];
                }
            };
        }

        /**
         * Picture record written and read as id, path, productId, sort, isdelete; four of the five
         * are ints, so reordering them on one side only would put values in the wrong fields
         * without any error.
         */
        public static class PicsEntity implements Parcelable{

            private int id;
            private String path;
            private int productId;
            private int sort;
            private int isdelete;

            public void setId(int id) {
                this.id = id;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setIsdelete(int isdelete) {
                this.isdelete = isdelete;
            }

            public int getId() {
                return id;
            }

            public String getPath() {
                return path;
            }

            public int getProductId() {
                return productId;
            }

            public int getSort() {
                return sort;
            }

            public int getIsdelete() {
                return isdelete;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.path);
                dest.writeInt(this.productId);
                dest.writeInt(this.sort);
                dest.writeInt(this.isdelete);
            }

            public PicsEntity() {
            }

            protected PicsEntity(Parcel in) {
                this.id = in.readInt();
                this.path = in.readString();
                this.productId = in.readInt();
                this.sort = in.readInt();
                this.isdelete = in.readInt();
            }

            /**
             * Located by readList from the class name written for each picture, which is why
             * ModelsEntity passes PicsEntity's class loader.
             */
            public static final Parcelable.Creator<PicsEntity> CREATOR = new Parcelable.Creator<PicsEntity>() {
                @Override
                public PicsEntity createFromParcel(Parcel source) {
                    return new PicsEntity(source);
                }

                @Override
                public PicsEntity[] newArray(int size) {
                    return new PicsEntity[size];
                }
            };
        }

        /**
         * Specification record written as id, context, productId, createDate; createDate is the
         * only long, so the reader must take it with readLong in the same last position.
         */
        public static class SpecificationEntity implements Parcelable{

            private int id;
            private String context;
            private int productId;
            private long createDate;

            public void setId(int id) {
                this.id = id;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public int getId() {
                return id;
            }

            public String getContext() {
                return context;
            }

            public int getProductId() {
                return productId;
            }

            public long getCreateDate() {
                return createDate;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.context);
                dest.writeInt(this.productId);
                dest.writeLong(this.createDate);
            }

            public SpecificationEntity() {
            }

            protected SpecificationEntity(Parcel in) {
                this.id = in.readInt();
                this.context = in.readString();
                this.productId = in.readInt();
                this.createDate = in.readLong();
            }

            /**
             * Passed straight to createTypedArrayList in ModelsEntity, because writeTypedList
             * stores no class name for these elements.
             */
            public static final Parcelable.Creator<SpecificationEntity> CREATOR = new Parcelable.Creator<SpecificationEntity>() {
                @Override
                public SpecificationEntity createFromParcel(Parcel source) {
                    return new SpecificationEntity(source);
                }

                @Override
                public SpecificationEntity[] newArray(int size) {
                    return new SpecificationEntity[size];
                }
            };
        }
    }
}
